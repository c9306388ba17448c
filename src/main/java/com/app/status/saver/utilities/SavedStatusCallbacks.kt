package com.app.status.saver.utilities

/**
 * Set by the saved-statuses screen: the preview calls it with the list index of the saved status
 * it deleted.
 */
var deleteSavedStatusFromPreview: ((Int) -> Unit)? = null

/**
 * Set by the saved-statuses screen: the delete request's result calls it with the list index and
 * whether the file was deleted.
 */
var deleteSavedStatus: ((index: Int, deleted: Boolean) -> Unit)? = null
