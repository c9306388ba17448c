package com.example.adssdk.remote_config

import android.app.Activity
import com.example.adssdk.constants.AppUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Remote config with the app's XML defaults. After a fetch the value under key goes to onSuccess;
 * a failed fetch goes to onFailure first, and the active value (the defaults) still goes to
 * onSuccess.
 */
class RemoteConfiguration(private val context: Activity) {

    fun initializeConfig(
        defaultsXmlRes: Int,
        key: String,
        onSuccess: (String) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(AppUtils.fetchInterval)
                .build()
        )
        remoteConfig.setDefaultsAsync(defaultsXmlRes)
        remoteConfig.fetchAndActivate().addOnCompleteListener(context) { task ->
            if (!task.isSuccessful) {
                task.exception?.let(onFailure)
            }
            onSuccess(remoteConfig.getString(key))
        }
    }
}
