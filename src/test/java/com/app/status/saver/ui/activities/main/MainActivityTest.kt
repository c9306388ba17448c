/*
 * Exercises the main screen against a temporary media folder that holds one status image. The
 * statuses reach its list, back leads to the exit screen, the recover-chat tile goes through the
 * pro dialog and a rewarded ad, and the drawer switches the theme, rates the app and shares it.
 * Before each test, setUp installs the providers, writes the file and calls grant() on the folder,
 * and only then builds the activity. tapInDrawer advances simulated time and draws frames so the
 * drawer is open before a row is tapped.
 */
package com.app.status.saver.ui.activities.main

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.app.status.saver.AndroidHost
import com.app.status.saver.R
import com.app.status.saver.StatusFolder
import com.app.status.saver.advert.is24HoursBonus
import com.app.status.saver.ui.activities.exit.ExitActivity
import com.app.status.saver.utilities.PrefsUtils
import com.app.status.saver.ui.activities.statuses.newstatus.NewWhatsStatusActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AndroidHost.installProviders(RuntimeEnvironment.getApplication())
        val folder = StatusFolder(Files.createTempDirectory("media").toFile())
        // The folder and its one file exist before MainActivity is built, so the first read can
        // already see a.jpg.
        File(folder.statuses("com.whatsapp", "WhatsApp"), "a.jpg").writeBytes(ByteArray(2048))
        folder.grant()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun readsTheStatusesThroughItsInjectedViewModels() {
        AndroidHost.until("the statuses are read") { main.statuses.isNotEmpty() }
        // The list holds document files; the only status is the a.jpg written in setUp, so another
        // name or a second entry fails here.
        assertEquals(listOf("a.jpg"), main.statuses.map { it.docFile!!.name })
    }

    @Test
    fun backOpensTheExitScreenWhoseShortcutsOpenTheirScreens() {
        main.onBackPressedDispatcher.onBackPressed()
        val exit = AndroidHost.follow(main)
        assertTrue(exit is ExitActivity)
        AndroidHost.click(exit.findViewById<View>(R.id.ivVideoStatus))
        val started = shadowOf(exit).nextStartedActivity
        assertEquals(NewWhatsStatusActivity::class.java.name, started.component!!.className)
        // The extra falls back to 0 when absent, so a missing extra fails instead of passing.
        assertEquals(2, started.getIntExtra("fromExit", 0))
        assertTrue(exit.isFinishing)
    }

    @Test
    fun recoverChatOpensAfterARewardedAd() {
        AndroidHost.online(RuntimeEnvironment.getApplication())
        val menu = main.findViewById<RecyclerView>(R.id.mainMenuRecycler)
        AndroidHost.until("the menu is laid out") { menu.childCount > 3 }
        // Child 3 of the menu list is the recover-chat tile; the condition just before requires at
        // least four laid-out children.
        AndroidHost.click(menu.getChildAt(3).findViewById<View>(R.id.featureItemView))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("not purchased: the pro dialog", dialog.isShowing)

        AndroidHost.click(dialog.findViewById<View>(R.id.watchAdBtn))
        AndroidHost.until("the reward opens the notification access settings") {
            // peek leaves the intent queued, so the condition can be checked again and again
            // without consuming it.
            shadowOf(main).peekNextStartedActivity()?.action == Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS
        }
        assertTrue(main.is24HoursBonus())
    }

    /**
     * Opens the drawer from its button, as the user does, and taps one of its rows. The drawer
     * slides in as the display draws its frames, which Robolectric does not do by itself.
     */
    private fun tapInDrawer(row: Int) {
        AndroidHost.click(main.findViewById<View>(R.id.drawerImgButton))
        // A 1×1 bitmap is enough, because the pixels are never read; draw runs the window's
        // drawing pass, and that is what moves the drawer along.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // 25 steps of 20 ms give the drawer 500 ms of simulated time, each step followed by one
        // draw of the whole window.
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            main.window.decorView.draw(frame)
        }
        AndroidHost.click(main.findViewById<View>(row))
    }

    @Test
    fun theDrawerSwitchesTheTheme() {
        tapInDrawer(R.id.themeImgButton)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(PrefsUtils.getBoolean(main, "dark_light_mode"))
    }

    @Test
    fun theDrawerRatesAndSharesTheApp() {
        tapInDrawer(R.id.rateUsView)
        ShadowDialog.getLatestDialog().findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        // A five-star rating starts a view of this package's own store page.
        assertEquals("the app's own store page", "market://details?id=" + main.packageName, shadowOf(main).nextStartedActivity.dataString)

        tapInDrawer(R.id.shareAppView)
        // No activity for text shares is registered yet, so the app shows this toast instead of
        // starting one.
        assertEquals("nothing takes a shared text", "No Client found", ShadowToast.getTextOfLatestToast())
        val chooser = ComponentName("com.example.share", "com.example.share.Send")
        shadowOf(main.packageManager).addActivityIfNotPresent(chooser)
        // An implicit startActivity only matches filters that carry the default category.
        shadowOf(main.packageManager).addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_SEND, "text/plain").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
        })
        tapInDrawer(R.id.shareAppView)
        val shared = shadowOf(main).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals("https://play.google.com/store/apps/details?id=" + main.packageName, shared)
    }
}
