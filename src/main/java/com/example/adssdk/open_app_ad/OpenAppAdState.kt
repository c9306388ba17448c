package com.example.adssdk.open_app_ad

/**
 * Process-wide switch that OpenAppAd consults before showing: a screen disables app-open ads while
 * it is shown and enables them again when it leaves. TAG names the last caller.
 */
class OpenAppAdState {
    fun enabled(openAppType: String) {
        isAppOpenDisabled = false
        TAG = openAppType
    }

    fun disabled(openAppType: String) {
        isAppOpenDisabled = true
        TAG = openAppType
    }

    companion object {
        var isAppOpenDisabled = false
        var TAG = ""
    }
}
