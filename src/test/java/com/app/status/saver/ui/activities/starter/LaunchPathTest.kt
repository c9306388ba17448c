/*
 * Walks the launch path from the splash screen. On a first run it passes through the language
 * choice and get-started screens to the main screen. Once the main screen has been built, a later
 * run goes straight there. splash() builds the splash activity, advances 16 seconds and returns
 * whichever activity it started.
 */
package com.app.status.saver.ui.activities.starter

import android.app.Activity
import android.view.View
import com.app.status.saver.AndroidHost
import com.app.status.saver.R
import com.app.status.saver.ui.activities.drawer.language.LanguagesActivity
import com.app.status.saver.ui.activities.main.MainActivity
import com.app.status.saver.ui.activities.starter.cold.ColdStartActivity
import com.app.status.saver.ui.activities.starter.start.GetStartedActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's start as its users see it: the splash, then the screens it leads to. */
@RunWith(RobolectricTestRunner::class)
class LaunchPathTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AndroidHost.installProviders(app)

    private fun splash(): Activity {
        val splash = Robolectric.buildActivity(ColdStartActivity::class.java).setup().get()
        AndroidHost.waitSeconds(16)
        return AndroidHost.follow(splash)
    }

    @Test
    fun firstRunGoesThroughLanguagesAndGetStartedToMain() {
        val languages = splash()
        assertTrue(languages is LanguagesActivity)
        AndroidHost.click(languages.findViewById<View>(R.id.doneButton))
        val getStarted = AndroidHost.follow(languages)
        assertTrue(getStarted is GetStartedActivity)
        AndroidHost.click(getStarted.findViewById<View>(R.id.getStartedButton))
        assertTrue(AndroidHost.follow(getStarted) is MainActivity)
    }

    @Test
    fun laterRunGoesStraightToMain() {
        // Building the main screen once in this test is the only difference from the first-run
        // case, and the splash must then lead directly to MainActivity.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(splash() is MainActivity)
    }
}
