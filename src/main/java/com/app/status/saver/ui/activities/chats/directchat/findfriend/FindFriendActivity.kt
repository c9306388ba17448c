package com.app.status.saver.ui.activities.chats.directchat.findfriend

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.status.saver.R
import com.app.status.saver.advert.firebaseAnalytics
import com.app.status.saver.advert.val_native_direct_l
import com.app.status.saver.databinding.ActivityFindFriendBinding
import com.app.status.saver.databinding.NativeAdMediaFindFriendsBinding
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils

/**
 * Premium: finds a friend on WhatsApp by number. The country code and the number open that
 * contact's chat in WhatsApp, without saving the contact.
 */
class FindFriendActivity : AppCompatActivity() {

    private val mBinding by lazy { ActivityFindFriendBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        firebaseAnalytics("findFriend_OnCreate", "findFriend_OnCreate -> called")
        mBinding.headerWrapper.titleTv.text = getString(R.string.direct_chat)
        mBinding.headerWrapper.backArrowImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mBinding.findFriendsButton.setOnClickListener { findFriend() }
        loadAndShowNative()
    }

    private fun findFriend() {
        val number = mBinding.phoneNumberEt.text?.toString()?.trim().orEmpty()
        if (number.isEmpty()) {
            mBinding.phoneNumberEt.error = getString(R.string.invalid_input)
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=${mBinding.ccp.selectedCountryCode}$number"))
            .setPackage("com.whatsapp")
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            mBinding.searchTv.text = getString(R.string.install_wapp_message)
        }
    }

    private fun loadAndShowNative() {
        val adBinding = NativeAdMediaFindFriendsBinding.inflate(layoutInflater)
        NativeAdUtils(application, "Find Friend").loadNativeAd(
            getString(R.string.native_direct_l),
            val_native_direct_l,
            mBinding.frameLayout,
            adBinding.root,
            adBinding.adAppIcon,
            adBinding.adHeadline,
            adBinding.adBody,
            adBinding.adCallToAction,
            adBinding.adMedia,
            null,
            { mBinding.shimmerLayout.root.visibility = View.GONE },
            {
                mBinding.shimmerLayout.root.visibility = View.GONE
                mBinding.frameLayout.visibility = View.GONE
            },
            {
                mBinding.shimmerLayout.root.visibility = View.GONE
                mBinding.frameLayout.visibility = View.GONE
            },
            {},
            {},
            NativeAdType.DEFAULT_AD
        )
    }
}
