package com.app.status.saver.advert

import android.content.Context

/**
 * The purchase state and the cached plan prices, in their own preferences file. Missing keys read
 * as false, 0 and null.
 */
class PurchasePrefs(context: Context) {
    private val prefs = context.getSharedPreferences("purchase_prefs", Context.MODE_PRIVATE)

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getString(key: String): String? = prefs.getString(key, null)

    fun putStringT(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun getLong(key: String): Long = prefs.getLong(key, 0L)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
}
