/*
 * Stateless singleton function with no arguments; its invoke body is empty.
 */
package com.app.status.saver.ui.activities.main

object RewardAdNoOpCallbackTwo : () -> Unit {
    override fun invoke() {}
}
