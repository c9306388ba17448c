package com.app.status.saver.advert

/**
 * Logs an analytics event of the app, through the ads module's analytics.
 */
fun firebaseAnalytics(eventName: String, message: String) =
    com.example.adssdk.advert.firebaseAnalytics(eventName, message)
