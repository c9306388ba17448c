/*
 * Callback that receives an emoji's integer value and its list position on click.
 */
package com.app.status.saver.listeners

interface EmojiIListener {
    fun onClick(emoji: Int, position: Int)
}
