package com.app.status.saver

import android.app.Activity
import com.app.status.saver.ui.activities.starter.cold.ColdStartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (see the README): the app starts as its users start it, on Robolectric, and
 * this prints each screen it reaches from the launcher.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Started ${app.javaClass.name}")
        AndroidHost.installProviders(app)
        var screen: Activity = Robolectric.buildActivity(ColdStartActivity::class.java).setup().get()
        println("Screen: ${screen.javaClass.simpleName} (splash)")
        AndroidHost.waitSeconds(16)
        while (shadowOf(screen).peekNextStartedActivity() != null) {
            screen = AndroidHost.follow(screen)
            println("Screen: ${screen.javaClass.simpleName}")
        }
    }
}
