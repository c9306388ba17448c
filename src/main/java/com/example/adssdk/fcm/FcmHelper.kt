package com.example.adssdk.fcm

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide

/**
 * Push-notification settings that the app sets: the activity a notification opens when it carries
 * no link.
 */
object FcmHelper {
    var notificationIntentActivity: Class<out Activity>? = null
}

/**
 * Downloads a notification's icon; blocking, so callers run it off the main thread. Null when it
 * cannot be loaded.
 */
fun loadNotificationIconBitmap(context: Context, url: String): Bitmap? = loadBitmap(context, url)

/**
 * Downloads a notification's big picture; blocking, like the icon. Null when it cannot be loaded.
 */
fun loadNotificationImageBitmap(context: Context, url: String): Bitmap? = loadBitmap(context, url)

private fun loadBitmap(context: Context, url: String): Bitmap? = try {
    Glide.with(context.applicationContext).asBitmap().load(url).submit().get()
} catch (e: Exception) {
    e.printStackTrace()
    null
}
