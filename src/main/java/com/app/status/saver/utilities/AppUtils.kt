/*
 * Collects shared helpers for screens. They start and finish activities, hide, show or tint system
 * bars, apply the stored night-mode preference, open store and policy pages, share the app, and
 * check services, connectivity and theme. The singleton also holds three mutable audio fields that
 * any caller can read or write. The link helpers start an ACTION_VIEW or ACTION_SEND intent and
 * show a short toast when no app can handle it. shouldStartService reads the preferences that
 * decide whether a service is wanted, and startServiceNew relies on isMyServiceRunning so that it
 * does not start the service a second time.
 */
package com.app.status.saver.utilities

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.app.status.saver.R
import com.app.status.saver.data.local.files.models.Status
import com.app.status.saver.services.NewNotificationService
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

object AppUtils {
    /**
     * These audio fields are unsynchronized state shared by every caller, and they live only in
     * process memory, so they are lost when the process ends.
     */
    var AUDIO_STATUS: Status? = null
    var AUDIO_POSITION: Int = 0
    var AUDIO_STATUS_LIST: ArrayList<Status> = arrayListOf()

    /**
     * Starts the new activity and then finishes the caller. The context must be an Activity, or
     * the cast throws ClassCastException after the new activity has already started.
     */
    fun launchActivity(context: Context, className: Any) {
        val intent = Intent(context, className::class.java)
        context.startActivity(intent)
        (context as Activity).finish()
    }

    fun hideSystemUI(context: AppCompatActivity, view: View) {
        // Turning off decor fitting lets content draw under the bars, so hiding them frees the
        // whole screen. showSystemUI turns fitting back on.
        WindowCompat.setDecorFitsSystemWindows(context.window, false)
        WindowInsetsControllerCompat(context.window, view).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            // An edge swipe shows the hidden bars only briefly, and they hide again instead of
            // staying visible.
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Parses text given as day-month-year with 12-hour time and an AM/PM marker, and reformats it
     * as an abbreviated month name and a two-digit day. Both formats use the default locale, so
     * month names and the AM/PM marker must match that locale. Any parse or format failure returns
     * the literal fallback text instead of throwing.
     */
    fun String.convertToCustomFormat(): String {
        val inputDateFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault())
        val outputDateFormat = SimpleDateFormat("MMM dd", Locale.getDefault())

        return try {
            val date = inputDateFormat.parse(this)
            outputDateFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            "Invalid Date" // Handle invalid input
        }
    }


    fun showSystemUI(context: AppCompatActivity, view: View) {
        WindowCompat.setDecorFitsSystemWindows(context.window, true)
        WindowInsetsControllerCompat(context.window, view).show(WindowInsetsCompat.Type.systemBars())
    }

    fun setStatusBarGradiant(activity: Activity) {
        val window: Window = activity.window
        val background: Drawable? =
            ContextCompat.getDrawable(activity, R.drawable.status_bar_gradient)
        // This flag is needed for the statusBarColor set next to take effect. The transparent bar
        // then lets the gradient window background show through behind it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(activity, android.R.color.transparent)
        window.setBackgroundDrawable(background)
    }

    fun configureAppTheme(context: Context) {
        // A true stored flag selects night mode and anything else selects day mode.
        // setDefaultNightMode applies to the whole app and recreates AppCompat activities that are
        // already started.
        val isDarkMode = PrefsUtils.getBoolean(context, CommonKeys.DARK_LIGHT_MODE)
        if (isDarkMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    fun moreApps(context: Context) {
        // startActivity throws ActivityNotFoundException when no app handles the link, and the
        // catch turns that into a toast. The policy, terms, any-link and rating helpers follow the
        // same pattern.
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")
            )
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "No Client found", Toast.LENGTH_SHORT).show()
        }
    }

    fun shareApp(context: Context) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=" + context.packageName
        )
        // Checks for a handler before starting, instead of catching the exception as the other
        // link helpers do.
        if (sendIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(sendIntent)
        } else {
            Toast.makeText(context, "No Client found", Toast.LENGTH_SHORT).show()
        }
    }

    fun openPrivacyPolicy(context: Context) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://policies.example/privacy")
            )
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "No Client found", Toast.LENGTH_SHORT).show()
        }
    }

    fun openTermsOfuse(context: Context) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://policies.example/terms")
            )
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "No Client found", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * This is an extension on Activity, so it starts the intent from the activity itself. The link
     * is parsed as given, and a link that no app handles ends in the toast.
     */
    fun Activity.openAnyLink(link: String) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(link)
            )
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "No Client found", Toast.LENGTH_SHORT).show()
        }
    }

    fun rateUs(context: Context) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.packageName)
            )
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "No Client found", Toast.LENGTH_SHORT).show()
        }
    }

    // Returns "launch" when WhatsApp took the share intent, "notInstall" otherwise
    private fun startFileShareOnWhatsApp(context: Context, imagePath: String): String {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        // Lets the receiving app read the content URI without holding file permissions itself.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(context, context.packageName + ".provider", File(imagePath))
        )
        intent.setPackage("com.whatsapp")
        return try {
            context.startActivity(intent)
            "launch"
        } catch (e: Exception) {
            e.printStackTrace()
            "notInstall"
        }
    }

    /**
     * Returns true when any one of the three stored flags is on, and false only when all three are
     * off.
     */
    fun shouldStartService(context: Context): Boolean {
        val newNotification = PrefsUtils.getBoolean(context, "NEW_NOTIFICATION")
        val autoSave = PrefsUtils.getBoolean(context, "AUTO_SAVE")
        val privateStatus = PrefsUtils.getBoolean(context, "PRIVATE_STATUS")
        return newNotification || autoSave || privateStatus
    }

    fun startServiceNew(context: Context, intent: Intent) {
        try {
            // The check always looks for NewNotificationService, so an intent naming any other
            // service is skipped while that service runs. Catching Throwable stops start failures,
            // such as limits on starting foreground services, from crashing the caller.
            if (!isMyServiceRunning(NewNotificationService::class.java, context)) {
                ContextCompat.startForegroundService(context, intent)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    @Suppress("DEPRECATION")
    fun isMyServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // On newer platforms getRunningServices reports only this app's own services, which is
        // enough for this check. Int.MAX_VALUE keeps the list from being cut short, and the match
        // is on the fully qualified class name.
        for (info in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == info.service.className) {
                return true
            }
        }
        return false
    }

    @Suppress("DEPRECATION")
    fun checkInternet(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns true when any network reports CONNECTED. This reflects link state, not whether
        // the internet can actually be reached.
        for (info in connectivityManager.allNetworkInfo) {
            if (info.state == NetworkInfo.State.CONNECTED) {
                return true
            }
        }
        return false
    }

    fun isDarkTheme(activity: Context): Boolean {
        // Masks uiMode down to its night bits before comparing, because uiMode also carries UI
        // type bits.
        return activity.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    fun openWhatsApp(context: Context, appId: String) {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(appId)
        // getLaunchIntentForPackage returns null for an app that is not installed or has no
        // launcher activity. The ?. call then yields null and the code falls through to the
        // toasts.
        if (launchIntent?.resolveActivity(context.packageManager) != null) {
            context.startActivity(launchIntent)
        } else if (appId == "com.whatsapp") {
            Toast.makeText(
                context,
                context.getString(R.string.install_wapp_message),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.install_wapp_bus_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
