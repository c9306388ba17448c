package com.example.adssdk.consentform

import android.app.Activity
import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Asks the User Messaging Platform for the consent status and shows its form when one is required.
 * The caller's callback always runs at the end, whatever the outcome.
 */
class AdmobConsentForm private constructor(private val activity: Activity) {
    private lateinit var consentInformation: ConsentInformation

    fun build(): AdmobConsentForm {
        consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        return this
    }

    fun loadAndShowAdmobConsentForm(onDone: () -> Unit) {
        consentInformation.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                formError?.let { Log.w(TAG, "Consent form: ${it.message}") }
                Log.d(TAG, "Can request ads: ${consentInformation.canRequestAds()}")
                onDone()
            }
        }, { requestError ->
            Log.w(TAG, "Consent information: ${requestError.message}")
            onDone()
        })
    }

    companion object {
        private const val TAG = "AdmobConsentForm"

        fun getInstance(activity: Activity): AdmobConsentForm = AdmobConsentForm(activity)
    }
}
