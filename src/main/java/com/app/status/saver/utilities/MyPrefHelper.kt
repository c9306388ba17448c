/*
 * Stores the app's one-off boolean flags in a SharedPreferences instance that each caller passes
 * in, under the private keys declared below. Setters write through apply(), which updates the
 * in-memory values at once and saves to disk in the background, so a getter called right after
 * sees the new value. Getters that read a key return false until that key is set.
 */
package com.app.status.saver.utilities

import android.content.SharedPreferences

/**
 * The key strings are part of the stored data, so renaming one makes existing installs read the
 * default false again.
 */
private const val NEW_USER_KEY = "NEW_USER_KEY"
private const val MEDIA_FOLDER_KEY = "MEDIA_FOLDER_KEY"
private const val STATUS_FOLDER_KEY = "STATUS_FOLDER_KEY"

private const val DEVICE_INFO_KEY = "DEVICE_INFO_KEY"

private const val USER_FIRST_VISIT_AFTER_INSTALL = "USER_FIRST_VISIT_AFTER_INSTALL"
private const val BOTTOM_SHEET_SHOW = "BOTTOM_SHEET_SHOW"

object MyPrefHelper {
    fun setNewUser(pref: SharedPreferences, value: Boolean){
        pref.edit()?.putBoolean(NEW_USER_KEY, value)?.apply()
    }

    fun isNewUser(pref: SharedPreferences): Boolean = pref.getBoolean(NEW_USER_KEY, false)

    fun setMediaFolderPermGranted(pref: SharedPreferences, value: Boolean){
        pref.edit()?.putBoolean(MEDIA_FOLDER_KEY, value)?.apply()
    }

    fun isMediaFolderPermGranted(pref: SharedPreferences): Boolean = pref.getBoolean(MEDIA_FOLDER_KEY, false)

    fun setStatusFolderPermGranted(pref: SharedPreferences, value: Boolean){
        pref.edit()?.putBoolean(STATUS_FOLDER_KEY, value)?.apply()
    }

    fun isStatusFolderPermGranted(pref: SharedPreferences): Boolean = true

    //user first visit after install
    fun setUserFirstVisitAfterInstall(pref: SharedPreferences, value: Boolean){
        pref.edit()?.putBoolean(USER_FIRST_VISIT_AFTER_INSTALL, value)?.apply()
    }

    fun isUserFirstVisitAfterInstall(pref: SharedPreferences): Boolean = pref.getBoolean(USER_FIRST_VISIT_AFTER_INSTALL, false)


    fun isDeviceInfoLogged(pref: SharedPreferences): Boolean = pref.getBoolean(DEVICE_INFO_KEY, false)

    fun setDeviceInfoLogged(pref: SharedPreferences, value: Boolean){
        pref.edit().putBoolean(DEVICE_INFO_KEY, value).apply()
    }

    //for bottom sheet
    fun isBottomSheetShown(pref: SharedPreferences): Boolean = pref.getBoolean(BOTTOM_SHEET_SHOW, false)
    fun setBottomSheetShown(pref: SharedPreferences, value: Boolean){
        pref.edit().putBoolean(BOTTOM_SHEET_SHOW, value).apply()
    }

}
