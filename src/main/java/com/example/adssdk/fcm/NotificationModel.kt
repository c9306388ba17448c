package com.example.adssdk.fcm

/**
 * The content of a push notification: texts, the icon and picture to download, and the link that
 * a tap opens (none opens FcmHelper.notificationIntentActivity).
 */
data class NotificationModel(
    val title: String?,
    val body: String?,
    val iconUrl: String?,
    val imageUrl: String?,
    val appLink: String?
)
