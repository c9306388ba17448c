/*
 * Callback that reports the position of a clicked home screen item.
 */
package com.app.status.saver.listeners

interface HomeScreenListener {
    fun onItemClick(position: Int)
}
