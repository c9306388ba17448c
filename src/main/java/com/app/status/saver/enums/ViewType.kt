/*
 * Gives integer view types that tell a sticker cell apart from the add-sticker cell.
 */
package com.app.status.saver.enums

enum class ViewType(val type: Int) {
    STICKER(0),
    ADD_STICKER(1)
}
