/*
 * Stateless singleton function with no arguments; invoking it has no effect.
 */
package com.app.status.saver.ui.activities.main

object ExitScreenNoOpCallbackOne : () -> Unit {
    override fun invoke() {}
}
