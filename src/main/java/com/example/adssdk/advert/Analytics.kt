package com.example.adssdk.advert

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs an analytics event named eventName, with message as its "message" parameter, through the
 * default FirebaseApp.
 */
fun firebaseAnalytics(eventName: String, message: String) {
    val context = FirebaseApp.getInstance().applicationContext
    FirebaseAnalytics.getInstance(context).logEvent(eventName, Bundle().apply { putString("message", message) })
}
