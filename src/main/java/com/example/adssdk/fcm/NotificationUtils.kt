/*
 * Builds notifications for push messages from a NotificationModel, either as a plain builder
 * returned directly or as one with a custom RemoteViews layout handed to a callback once its
 * images are fetched. Both paths first register the channel on Android O and later, then attach a
 * tap action from getPendingIntent. That action opens the model's link or falls back to a
 * configured activity. In the custom path, title and body are written at once, the icon and image
 * bitmaps load one after the other on the IO dispatcher, and any part with no value is hidden.
 * Nothing here posts the notification; the caller must build and notify with the builder it
 * receives.
 */
package com.example.adssdk.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.quametor.sdk.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object NotificationUtils {
    /**
     * Registers the channel with default importance, blue lights and a vibration of 0 ms delay,
     * 1000 ms on, 500 ms off, 1000 ms on. NotificationChannel exists only from API 26, so both
     * callers guard this call by SDK version. Calling it again with an existing ID does not change
     * that channel's importance, lights or vibration.
     */
    fun createNotificationChannel(
        notificationManager: NotificationManager,
        channelID: String,
        channelName: String,
        channelDesc: String
    ) {
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val notificationChannel = NotificationChannel(channelID, channelName, importance).apply {
            description = channelDesc
            enableLights(true)
            lightColor = Color.BLUE
            vibrationPattern = longArrayOf(0L, 1000L, 500L, 1000L)
        }
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Returns the builder without posting it. It uses the same channelID that was just registered,
     * which Android O and later need in order to show the notification.
     */
    fun buildSimpleNotification(
        context: Context,
        notificationManager: NotificationManager,
        channelID: String,
        channelName: String,
        channelDesc: String,
        model: NotificationModel
    ): NotificationCompat.Builder {
        val icon: Int = R.drawable.notify_icon
        // Create Channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(
                notificationManager,
                channelID,
                channelName,
                channelDesc
            )
        }
        // Null when there is no link and no fallback activity, and then tapping the notification
        // opens nothing.
        val pendingIntent: PendingIntent? = getPendingIntent(context, model.appLink)
        val notificationBuilder = NotificationCompat.Builder(context, channelID)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(icon)
            .setContentTitle(model.title)
            .setContentText(model.body)
            .setContentIntent(pendingIntent)
            .setContentInfo("Info")
        return notificationBuilder
    }

    fun buildCustomNotification(
        context: Context,
        notificationManager: NotificationManager,
        channelID: String,
        channelName: String,
        channelDesc: String,
        model: NotificationModel,
        callback: (notificationBuilder: NotificationCompat.Builder?) -> Unit,
    ) {
        // Create Channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(
                notificationManager,
                channelID,
                channelName,
                channelDesc
            )
        }
        // The builder is delivered asynchronously: this function returns at once, and the callback
        // runs later on the main thread after both bitmap loads finish.
        CoroutineScope(Dispatchers.Main).launch {
            suspend fun buildRemoteViews(
                context: Context,
                model: NotificationModel,
                channelID: String,
                postExecute: (notificationBuilder: NotificationCompat.Builder?) -> Unit
            ) {
                val remoteViews: RemoteViews =
                    RemoteViews(context.packageName, R.layout.notification_view)

                setNotificationTitle(model.title, remoteViews)
                setNotificationBody(model.body, remoteViews)
                // Icon and image load in sequence, each switching to IO and back, so the builder
                // is created only after both views are filled or hidden.
                loadNotificationIcon(context, model.iconUrl, remoteViews)
                loadNotificationImage(context, model.imageUrl, remoteViews)

                val pendingIntent: PendingIntent? = getPendingIntent(context, model.appLink)
                val notificationBuilder = NotificationCompat.Builder(context, channelID)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.notify_icon)
                    .setContent(remoteViews)
                    .setContentTitle(model.title)
                    .setContentText(model.body)
                    .setContentIntent(pendingIntent)
                    .setContentInfo(context.getString(R.string.app_name))
                postExecute(notificationBuilder)
            }

            buildRemoteViews(context, model, channelID, callback)
        }
    }

    private fun getPendingIntent(context: Context, appLink: String?): PendingIntent? {
        // A non-empty appLink takes priority and becomes an ACTION_VIEW intent for its URI.
        // Otherwise the fallback activity from FcmHelper is used, and if none is set the method
        // returns null.
        val isAppLink = !appLink.isNullOrEmpty()
        val notificationIntent: Intent?
        if (isAppLink)
            notificationIntent = Intent(Intent.ACTION_VIEW, Uri.parse(appLink))
        else {
            val notificationIntentActivity = FcmHelper.notificationIntentActivity ?: return null
            notificationIntent = Intent(context, notificationIntentActivity)
        }
        // CLEAR_TASK takes effect only together with NEW_TASK, and the pair clears the target's
        // existing task before starting it. FLAG_IMMUTABLE is required for PendingIntents on
        // Android 12 and later.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent =
            PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
        return pendingIntent
    }

    private suspend fun loadNotificationIcon(
        context: Context,
        url: String?,
        customView: RemoteViews
    ): Bitmap? {
        // A missing URL and a failed load both hide the icon view rather than leave an empty slot
        // in the layout. The bitmap is returned in either case.
        if (url.isNullOrEmpty()) {
            customView.setViewVisibility(R.id.ivNotificationIcon, View.GONE)
            return null
        }
        val notificationBitmap = withContext(Dispatchers.IO) {
            loadNotificationIconBitmap(context, url)  // Bitmap? - can be null
        }
        if (notificationBitmap != null) {
            customView.setImageViewBitmap(R.id.ivNotificationIcon, notificationBitmap)
        } else {
            customView.setViewVisibility(R.id.ivNotificationIcon, View.GONE)
        }
        return notificationBitmap
    }

    private suspend fun loadNotificationImage(
        context: Context,
        url: String?,
        customView: RemoteViews
    ): Bitmap? {
        // Same pattern as the icon, applied to the large image view.
        if (url.isNullOrEmpty()) {
            customView.setViewVisibility(R.id.ivNotificationImage, View.GONE)
            return null
        }
        val notificationBitmap = withContext(Dispatchers.IO) {
            loadNotificationImageBitmap(context, url)  // Bitmap? - can be null
        }
        if (notificationBitmap != null) {
            customView.setImageViewBitmap(R.id.ivNotificationImage, notificationBitmap)
        } else {
            customView.setViewVisibility(R.id.ivNotificationImage, View.GONE)
        }
        return notificationBitmap
    }

    /**
     * Null and empty titles both hide the title view. Each notification gets a new RemoteViews, so
     * a view hidden here does not carry over to the next one.
     */
    private fun setNotificationTitle(title: String?, customView: RemoteViews) {
        if (title.isNullOrEmpty()) customView.setViewVisibility(
            R.id.tvNotificationTitle,
            View.GONE
        )
        else customView.setTextViewText(R.id.tvNotificationTitle, title)
    }

    private fun setNotificationBody(body: String?, customView: RemoteViews) {
        if (body.isNullOrEmpty()) customView.setViewVisibility(
            R.id.tvNotificationBody,
            View.GONE
        )
        else customView.setTextViewText(R.id.tvNotificationBody, body)
    }


}
