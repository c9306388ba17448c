/*
 * Stateless singleton function with no arguments and an empty invoke body.
 */
package com.app.status.saver.ui.activities.main

object ExitScreenNoOpCallbackTwo : () -> Unit {
    override fun invoke() {}
}
