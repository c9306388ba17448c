/*
 * Appends the images, then the videos, to the list held since construction and returns that same
 * list, not a copy.
 */
package com.app.status.saver.ui.activities.main

import com.app.status.saver.data.local.files.models.Status

internal class MergeStatusLists(private val statusArrayList: ArrayList<Status>) {

    operator fun invoke(
        newImages: List<Status>,
        newVideos: List<Status>
    ): ArrayList<Status> {

        statusArrayList.addAll(newImages)
        statusArrayList.addAll(newVideos)

        return statusArrayList
    }

}
