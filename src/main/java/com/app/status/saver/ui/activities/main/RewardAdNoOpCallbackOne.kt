/*
 * Stateless singleton function with no arguments that does nothing when invoked.
 */
package com.app.status.saver.ui.activities.main

object RewardAdNoOpCallbackOne : () -> Unit {
    override fun invoke() {}
}
