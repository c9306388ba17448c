/*
 * A blocking dialog that suspends open-app ads while it is visible, by toggling OpenAppAdState and
 * AppUtils.isShowingOpenAppAd from its show and dismiss listeners.
 */
package com.example.adssdk.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.adssdk.advert.firebaseAnalytics
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.open_app_ad.OpenAppAdState
import com.quametor.sdk.databinding.LoadingAdsDialogBinding

class LoadingAdDialog(activity: Activity,
                      private val binding: ConstraintLayout?,
                      private val fullScreenEnable: Boolean = false
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loadingDialogBinding = LoadingAdsDialogBinding.inflate(layoutInflater)
        // The bundled layout is always inflated, but a caller-supplied ConstraintLayout replaces
        // it as the content when given.
        setContentView(binding ?: loadingDialogBinding.root)

        firebaseAnalytics("LoadingDialogOnCreate", "LoadingDialogOnCreate-->Called")
        // The transparent window background lets the layout's own shape show; full-screen mode
        // stretches the window, otherwise it wraps the content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (fullScreenEnable) {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // With back presses and outside touches disabled, only a dismiss() call from code closes
        // the dialog, which also restores open-app ads.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Set up dismiss listener
        setOnDismissListener {
            AppUtils.isShowingOpenAppAd = false
            OpenAppAdState().enabled(openAppType = "loadingDialog")
        }

        // Set up show listener
        setOnShowListener {
            OpenAppAdState().disabled(openAppType = "loadingDialog")
            AppUtils.isShowingOpenAppAd = true
        }
    }
}
