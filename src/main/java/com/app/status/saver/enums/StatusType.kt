/*
 * Lists the status categories by media kind, plus saved and seven-day groupings, each with a
 * string tag.
 */
package com.app.status.saver.enums

enum class StatusType(private val type: String) {
    RECENT("recent"),
    IMAGE("image"),
    VIDEO("video"),
    AUDIO("audio"),
    SAVED("saved"),
    SEVEN_DAYS("seven_days")
}
