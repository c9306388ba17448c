package com.app.status.saver

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.database.DatabaseUtils
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.app.status.saver.utilities.mLastClickTime
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/**
 * What Android does at a process start and Robolectric does not: it creates the content providers
 * that the manifest declares (Firebase's and AndroidX startup's), highest initOrder first.
 */
object AndroidHost {
    fun installProviders(app: Application) {
        val providers = app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            val type = Class.forName(info.name).asSubclass(ContentProvider::class.java)
            Robolectric.buildContentProvider(type).create(info)
        }
    }

    /** Starts, as the system would, the activity that [from] last started, and returns it. */
    fun follow(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Gives the device a Wi-Fi connection, which the ad and billing code check for. */
    fun online(app: Application) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    }

    /** Lets the main looper's clock run, as the user's waiting would. */
    fun waitSeconds(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Waits, letting the main looper run, for work that the app hands to its background threads. */
    fun until(what: String, done: () -> Boolean) {
        val deadline = System.nanoTime() + Duration.ofSeconds(15).toNanos()   // slow machines too
        while (System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError(what)
    }

    /**
     * Taps a view as a user does: once the screen is drawn, only a view that is shown, laid out,
     * larger than 0×0 and, once scrolled to as a user would scroll, in the window. A clickListener
     * ignores clicks within a second of the last one; that last time is kept for the process, while
     * each test's clock starts anew.
     */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name is ${view.width}×${view.height} px", view.isLaidOut && view.width > 0 && view.height > 0)
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("$name lies outside the window", view.getGlobalVisibleRect(Rect()))
        mLastClickTime = SystemClock.elapsedRealtime() - 1000
        view.performClick()
    }

    /** An image file, as the user's gallery or the messenger would hold one. */
    fun picture(name: String, width: Int, height: Int): File = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The chats stored so far in the app's own database file. */
    fun storedChats(app: Application): Long {
        val file = app.getDatabasePath("status_save_db")
        if (!file.exists()) return 0
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use {
            runCatching { DatabaseUtils.queryNumEntries(it, "direct_chat_history") }.getOrDefault(0)
        }
    }
}
