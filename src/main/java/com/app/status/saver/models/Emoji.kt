/*
 * Wraps an emoji as one Int, so equality compares that value alone.
 */
package com.app.status.saver.models

data class Emoji(
    val emoji : Int
)
