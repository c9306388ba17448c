/*
 * Application class set up for Hilt injection; its startup applies the app theme before any
 * activity starts.
 */
package com.app.status.saver.app

import android.app.Application
import com.app.status.saver.utilities.AppUtils
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class StatusSaverApp : Hilt_StatusSaverApp() {
    /**
     * Process-wide purchase flags; they start false in every new process, and nothing shown here
     * sets them.
     */
    companion object {
        var isPurchased = false
        var isWeekly = false
        var isMonthly = false
        var isLifeTime = false
        var isAllPurchased = false
    }

    override fun onCreate() {
        super.onCreate()
        AppUtils.configureAppTheme(this@StatusSaverApp)
    }
}
