package com.app.status.saver.utilities

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app's settings in the default SharedPreferences; missing keys read as false, 0 and "".
 */
object PrefsUtils {
    private fun prefs(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun getBoolean(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)

    fun putBoolean(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()

    fun getInt(context: Context, key: String): Int = prefs(context).getInt(key, 0)

    fun putInt(context: Context, key: String, value: Int) = prefs(context).edit().putInt(key, value).apply()

    fun getString(context: Context, key: String): String? = prefs(context).getString(key, "")

    fun putString(context: Context, key: String, value: String) = prefs(context).edit().putString(key, value).apply()
}
