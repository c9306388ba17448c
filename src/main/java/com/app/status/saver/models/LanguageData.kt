/*
 * Mutable language row holding languageFlage, code, display name and a selection flag.
 */
package com.app.status.saver.models

data class LanguageData(
    var languageFlage: Int,
    var languageCode: String,
    var languageName: String,
    var isSelected: Boolean
)
