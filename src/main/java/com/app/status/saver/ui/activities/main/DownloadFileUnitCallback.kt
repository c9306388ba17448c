/*
 * Stateless singleton function that takes a Unit argument and ignores it.
 */
package com.app.status.saver.ui.activities.main

object DownloadFileUnitCallback : (Unit) -> Unit {
    override fun invoke(p1: Unit) {}
}
