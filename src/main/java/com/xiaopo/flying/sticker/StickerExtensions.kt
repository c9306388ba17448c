package com.xiaopo.flying.sticker

/**
 * Whether new stickers may be scaled by a pinch; StickerView reads it.
 */
var isStickerScale = true
    private set

fun setIS_STICKER_SCALE(value: Boolean) {
    isStickerScale = value
}

/**
 * True when the text is made only of emoji: pictographic symbols, with their joiners and
 * variation selectors.
 */
fun String.isEmoji(): Boolean {
    if (isEmpty()) return false
    var i = 0
    while (i < length) {
        val cp = codePointAt(i)
        val emojiPart = cp == 0x200D || cp == 0x20E3 || cp in 0xFE00..0xFE0F || cp in 0x1F3FB..0x1F3FF ||
            cp in 0x1F000..0x1FAFF || cp in 0x2600..0x27BF || cp in 0x2300..0x23FF || cp in 0x2B00..0x2BFF ||
            cp in 0x1F1E6..0x1F1FF || cp == 0x00A9 || cp == 0x00AE || cp in 0xE0020..0xE007F
        if (!emojiPart) return false
        i += Character.charCount(cp)
    }
    return true
}
