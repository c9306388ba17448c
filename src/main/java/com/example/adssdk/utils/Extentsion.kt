/*
 * Shared SDK helpers: a global holder for one loading dialog, logging that is skipped on Play
 * Store installs, a one-shot Play Billing query for owned in-app purchases, and two readers of the
 * stored TCF purpose-consent string. The only shared state is the dialog holder and the billing
 * client field, and each creating call overwrites them.
 */
package com.example.adssdk.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.preference.PreferenceManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.example.adssdk.constants.AppUtils

private var billingClient: BillingClient? = null

var loadingAdDialog: LoadingAdDialog? = null

/**
 * Only constructs the dialog and replaces any earlier one; callers must show and dismiss it
 * through loadingAdDialog.
 */
fun Activity.loadingAdDialog(binding: ConstraintLayout?, dialogFullscreenEnable: Boolean) {
    loadingAdDialog = LoadingAdDialog(this, binding, dialogFullscreenEnable)
}


/**
 * True only when the installer recorded for this package is the Play Store; sideloaded installs
 * report null or another installer and give false.
 */
private fun Context.isInstalledFromPlayStore():Boolean {
    val installerPackageName = packageManager.getInstallerPackageName(packageName)
    return installerPackageName != null && installerPackageName == "com.android.vending"

}

/**
 * Silent on Play Store installs; otherwise logs at debug level when AppUtils.isDebug is set and at
 * error level in all other builds.
 */
fun logConditional(context: Context, tag: String = "YourTag", message: String) {
    if (context.isInstalledFromPlayStore()) {
        return
    }

    if (AppUtils.isDebug) {
        Log.d(tag, message)
    } else {
        Log.e(tag, message)
    }
}


/**
 * The callback runs at most once, and only when both billing setup and the INAPP purchase query
 * return OK; any other response or a disconnect leaves it uncalled.
 */
fun Activity.checkOldProductSubscription(purchase: (Boolean, List<Purchase>) -> Unit) {

    val finalBillingClient = BillingClient.newBuilder(this)
        .enablePendingPurchases()
        .setListener { _, _ -> }
        .build()

    billingClient = finalBillingClient

    if (billingClient == null) {
        return
    }

    billingClient?.startConnection(object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {


            if (billingResult.responseCode == BillingResponseCode.OK) {
                finalBillingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                ) { billingResult, list ->

                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        if (list.isNotEmpty()) {
                            purchase(true, list)
                               logConditional(this@checkOldProductSubscription,tag="billingClient", message = "old product subscription found")

                        } else {
                            purchase(false, list)
                               logConditional(this@checkOldProductSubscription,tag="billingClient", message = "old product subscription not found")

                        }
                    }

                }

            }
        }

        override fun onBillingServiceDisconnected() {

        }
    })


}


fun Activity.userChoice(): Boolean {
    // Getting the default SharedPreferences instance
    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
    val purposesConsents: String? = sharedPreferences.getString("IABTCF_PurposeConsents", "")
    
    // Logging the purposesConsents value
    Log.e("ConsentStatus", "purposesConsents $purposesConsents")

    // Empty or missing consent gives false; otherwise only the first character counts, so "1101"
    // gives true and "0111" gives false.
    return !purposesConsents.isNullOrEmpty() && purposesConsents[0] == '1'
}


// Returns null when the stored consent string is blank
fun Activity.userFromOther(): Boolean? {
    val sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(this)
    val purposesConsents: String? = sharedPreferences.getString("IABTCF_PurposeConsents", "")
    // A missing key already yields the default "", so it reaches the blank check below and returns
    // null.
    if (purposesConsents == null) return false
    if (purposesConsents.trim().isEmpty()) return null else {

        return purposesConsents[0] == '1'
    }




}
