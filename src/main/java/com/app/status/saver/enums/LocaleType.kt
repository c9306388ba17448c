/*
 * Lists the supported interface languages, each mapped to a public locale code string.
 */
package com.app.status.saver.enums

enum class LocaleType(val locale: String) {
    /**
     * Only English has a region suffix; the other entries are bare language codes.
     */
    ENGLISH("en-US"),
    FRENCH("fr"),
    SPANISH("es"),
    ARABIC("ar"),
    URDU("ur"),
    TURKISH("tr"),
    PORTUGUESE("pt"),
    RUSSIAN("ru"),
    HINDI("hi"),
    GREEK("el"),
    JAPANESE("ja"),
    GERMAN("de"),
    ITALIAN("it"),
    INDONESIAN("in"),
    VIETNAM("vi"),
    KOREAN("ko"),
    THAI("th")
}
