/*
 * Screen that turns a typed phone number and message into a WhatsApp or WhatsApp Business chat
 * opened through an api.whatsapp.com send link, and records each send in local history through the
 * view model. A send starts at one of two app buttons: it checks the internet, then runs
 * validateFields, then onSuccess, which joins the country code to the number, then
 * sendDirectMessage, which resolves the intent, saves a ChatHistory on an IO coroutine and starts
 * the chat app. Formatting buttons append marker pairs to the message and put the cursor between
 * them. onCreate must set the binding as content before initView, setClickListeners and
 * loadAndShowNative read its views.
 */
package com.app.status.saver.ui.activities.chats.directchat.sendchat

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels

import com.app.status.saver.R
import com.app.status.saver.advert.firebaseAnalytics
import com.app.status.saver.advert.val_native_direct_l
import com.app.status.saver.app.StatusSaverApp
import com.app.status.saver.databinding.ActivitySendChatBinding
import com.app.status.saver.databinding.NativeAdWithoutMediaChatBinding
import com.app.status.saver.data.local.sqlite.entities.ChatHistory
import com.app.status.saver.enums.ChatSource
import com.app.status.saver.enums.ChatType
import com.app.status.saver.ui.activities.chats.directchat.findfriend.FindFriendActivity
import com.app.status.saver.ui.activities.chats.directchat.sentlist.SentNumberListActivity
import com.app.status.saver.ui.activities.subscription.SubscriptionsActivity
import com.app.status.saver.utilities.clickListener
import com.app.status.saver.utilities.AppUtils
import com.app.status.saver.utilities.DateTimeHelper
import com.app.status.saver.utilities.DialogHelpers
import com.example.adssdk.billing.Billing6Listener
import com.example.adssdk.billing.Billing6Play
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements ValidationListener through onError and onSuccess, which validateFields calls
 * directly, and passes itself as the Billing6Listener to Billing6Play.
 */
@AndroidEntryPoint
class SendDirectChatActivity : Hilt_SendDirectChatActivity(), ValidationListener, Billing6Listener {
    /**
     * Created in onCreate once both id lists are filled, and kept for the activity's lifetime.
     */
    private var billing6Play: Billing6Play? = null
    /**
     * Inflated on first access, which is setContentView in onCreate; every later access reuses
     * that same instance.
     */
    private val mBinding: ActivitySendChatBinding by lazy {
        ActivitySendChatBinding.inflate(layoutInflater)
    }
    /**
     * Enabled from the start, so a system back press always finishes the screen; the back arrow
     * calls the same handler so both exits behave alike.
     */
    private val backPressCallbacks = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * One-time product ids, while subsIds holds subscription ids; both start empty on each new
     * activity instance and are filled in onCreate.
     */
    private val prodIds = ArrayList<String>()
    private val subsIds = ArrayList<String>()

    private val sendDirectChatVM: SendDirectChatViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(backPressCallbacks)
        setContentView(mBinding.root)
        firebaseAnalytics("sendDirectChat_onCreate", "sendDirectChat_onCreate -> called")
        mBinding.txtBusinessWhatsApp.isSelected = true
        mBinding.txtWhatsApp.isSelected = true
        prodIds.add("status2024")
        subsIds.add("status_monthly")
        subsIds.add("status_yearly")

        // Built after the adds above, so the constructor receives both lists already filled.
        billing6Play = Billing6Play(this, prodIds, subsIds, this)

        initView()
        setClickListeners()
        loadAndShowNative()
    }

    private fun initView() {
        setCountyPickerContentColor()
        mBinding.apply {
            msgDescTv.isSelected = true
            findFriendTv.isSelected = true
            // OR-ing the flag keeps the view's existing paint flags and adds strike-through, so
            // the label shows the effect its button inserts.
            formatsView.strikeThroughTv.paintFlags =
                formatsView.strikeThroughTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // isPurchased is read only here in onCreate, so a purchase made while this screen
            // stays open does not restyle the button until the activity is recreated.
            if (StatusSaverApp.isPurchased) {
                diamondImg.visibility = View.GONE
                findFriendsButton.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@SendDirectChatActivity, R.color.green
                    )
                )
                findFriendTv.setTextColor(getColor(R.color.white))
            }
        }
    }

    private fun setCountyPickerContentColor() {
        // Masking uiMode keeps only the night bits; UI_MODE_NIGHT_UNDEFINED matches neither branch
        // and leaves the picker's colors unchanged.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                mBinding.ccp.setContentColor(getColor(R.color.black))
                mBinding.ccp.setDialogTextColor(getColor(R.color.ccp_text_color_light))
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                mBinding.ccp.setContentColor(getColor(R.color.white))
                mBinding.ccp.setDialogTextColor(getColor(R.color.white))
                mBinding.ccp.setDialogBackgroundColor(getColor(R.color.black))
            }
        }
    }

    /**
     * Called once for each empty field, so several fields can show the error at the same time.
     */
    override fun onError(editText: EditText) {
        editText.error = getString(R.string.invalid_input)
    }

    /**
     * Reads both fields straight from the binding, not from the views that were validated; the
     * country code is prepended without a plus sign. Example: code "91" plus "9876543210" gives
     * "919876543210", 12 characters, which passes; code "1" plus "55512" gives "155512", 6
     * characters, and only the toast is shown.
     */
    override fun onSuccess(msg: String) {
        val number = mBinding.phoneNumberEt.text.toString()
        val message = mBinding.messageEt.text.toString()
        val carrierNumber = mBinding.ccp.selectedCountryCode + number
        // The minimum of 10 counts the country code digits as well as the typed number.
        if (carrierNumber.length < 10) {
            Toast.makeText(this, getString(R.string.invalid_number), Toast.LENGTH_SHORT).show()
        } else {
            val formattedDate = DateTimeHelper.getCurrentDateTime()
            Log.e("jdoe", "onSuccess: formattedDate $formattedDate")
            // msg carries the package id; any value other than "com.whatsapp" takes the Business
            // branch.
            if (msg == "com.whatsapp") {
                sendDirectMessage(
                    "com.whatsapp",
                    carrierNumber,
                    message,
                    number,
                    formattedDate
                )
            } else {
                sendDirectMessage(
                    "com.whatsapp.w4b",
                    carrierNumber,
                    message,
                    number,
                    formattedDate
                )
            }
        }
    }

    private fun setClickListeners() {
        mBinding.backArrowImg.setOnClickListener {
            firebaseAnalytics("sendDirectChat_backArrow", "sendDirectChat_backArrow -> called")
            backPressCallbacks.handleOnBackPressed()
        }
        mBinding.formatsView.boldTextButton.setOnClickListener {
            firebaseAnalytics(
                "sendDirectChat_boldTextButton",
                "sendDirectChat_boldTextButton -> called"
            )
            mBinding.messageEt.append("**")
            openKeyBoard(mBinding.messageEt)
            // Markers are always appended at the end, whatever the cursor position. Example: "hi"
            // becomes "hi**", length 4, so the selection goes to 3, between the two stars; the
            // cast works because an EditText's text is Editable, which is Spannable.
            val len: Int = mBinding.messageEt.length()
            Selection.setSelection(
                mBinding.messageEt.text as Spannable,
                len - 1
            ) // move cursor to index between **.
        }

        mBinding.historyButton.setOnClickListener {
            firebaseAnalytics(
                "sendDirectChat_historyButton",
                "sendDirectChat_historyButton -> called"
            )
            startActivity(
                Intent(
                    applicationContext,
                    SentNumberListActivity::class.java
                )
            )
        }
        mBinding.infoImgButton.setOnClickListener {
            firebaseAnalytics(
                "sendDirectChat_infoImgButton",
                "sendDirectChat_infoImgButton -> called"
            )
            if (AppUtils.isDarkTheme(this)) {
                DialogHelpers.hintDialog(
                    this, R.color.greyBlack, mBinding.infoImgButton
                )
            } else {
                DialogHelpers.hintDialog(
                    this, R.color.white, mBinding.infoImgButton
                )
            }
        }
        mBinding.formatsView.italicTextButton.setOnClickListener {
            firebaseAnalytics(
                "sendDirectChat_italicTextButton",
                "sendDirectChat_italicTextButton -> called"
            )
            // Same arithmetic as bold: the two-character marker "__" leaves the cursor one place
            // before the end.
            mBinding.messageEt.append("__")
            openKeyBoard(mBinding.messageEt)
            val len = mBinding.messageEt.length()
            Selection.setSelection(
                mBinding.messageEt.text as Spannable,
                len - 1
            ) // move cursor to index between __.
        }
        mBinding.formatsView.strikeThroughBtn.setOnClickListener {
            firebaseAnalytics(
                "sendDirectChat_strikeThroughBtn",
                "sendDirectChat_strikeThroughBtn -> called"
            )
            mBinding.messageEt.append("~~")
            openKeyBoard(mBinding.messageEt)
            val len = mBinding.messageEt.length()
            Selection.setSelection(
                mBinding.messageEt.text as Spannable,
                len - 1
            ) // move cursor to index between ~~.
        }
        mBinding.formatsView.monoSpaceButton.setOnClickListener {
            firebaseAnalytics(
                "sendDirectChat_monoSpaceButton",
                "sendDirectChat_monoSpaceButton -> called"
            )
            // Monospace uses three backticks on each side. Example: an empty field becomes six
            // backticks, length 6, so len - 3 puts the cursor at 3, right after the opening three.
            mBinding.messageEt.append("``````")
            openKeyBoard(mBinding.messageEt)
            val len: Int = mBinding.messageEt.length()
            Selection.setSelection(
                mBinding.messageEt.text as Spannable,
                len - 3
            ) // move cursor to index between ```.
        }
        mBinding.findFriendsButton.clickListener {
            firebaseAnalytics(
                "sendDirectChat_findFriendsButton",
                "sendDirectChat_findFriendsButton -> called"
            )
            // Offline users get a toast before the purchase state is checked; online, purchased
            // users go to FindFriendActivity and everyone else to SubscriptionsActivity.
            if (AppUtils.checkInternet(this)) {
                if (StatusSaverApp.isPurchased){
                    startActivity(Intent(applicationContext, FindFriendActivity::class.java))
                }else{
                    startActivity(Intent(applicationContext, SubscriptionsActivity::class.java))
                }
            } else {
                Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
            }
        }
        mBinding.wAppButton.setOnClickListener {
            firebaseAnalytics(
                "sendDirectChat_wAppButton",
                "sendDirectChat_wAppButton -> called"
            )
            // The internet check runs before validation, so offline no field errors are shown even
            // when fields are empty.
            if (AppUtils.checkInternet(this)) {
                validateFields(
                    "com.whatsapp",
                    mBinding.phoneNumberEt,
                    mBinding.messageEt
                )
            } else {
                Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
            }
        }
        mBinding.wAppBusButton.setOnClickListener {
            firebaseAnalytics(
                "sendDirectChat_wAppBusButton",
                "sendDirectChat_wAppBusButton -> called"
            )
            if (AppUtils.checkInternet(this)) {
                validateFields(
                    "com.whatsapp.w4b",
                    mBinding.phoneNumberEt,
                    mBinding.messageEt
                )
            } else {
                Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Focus comes first because the input method shows for the focused view; SHOW_IMPLICIT is only
     * a request that the system may decline.
     */
    private fun openKeyBoard(editText: View) {
        editText.requestFocus()
        val mgr: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        mgr.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun sendDirectMessage(
        appId: String, phone: String, message: String, number: String, currentDate: String
    ) {
        // Uri.encode percent-encodes the message so spaces, ampersands and formatting markers
        // cannot break the query; the phone is inserted as is.
        val url =
            "https://api.whatsapp.com/send?phone=$phone&text=${Uri.encode(message)}"
        val i = Intent(Intent.ACTION_VIEW)
        i.type = "text/plain"
        i.data = Uri.parse(url)
        // Limits resolution to the chosen app, so resolveActivity returns null when no activity in
        // that package handles the link.
        i.setPackage(appId)
        if (i.resolveActivity(packageManager) != null) {
            // The history write runs on IO in lifecycleScope and is not awaited, so the chat app
            // opens at once; the coroutine is cancelled if the activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                // Stores the typed number without the country code, with the chat type and source
                // saved as enum names.
                val directChat = ChatHistory(
                    0,
                    number,
                    null,
                    number,
                    message,
                    currentDate,
                    ChatType.DIRECT.toString(),
                    ChatSource.SIMPLE_WHATSAPP.toString()
                )
                sendDirectChatVM.saveDirectChat(directChat)
            }
            startActivity(i)
        } else {
            // The install toast names whichever app was chosen from appId.
            if (appId == "com.whatsapp") {
                Toast.makeText(
                    this,
                    getString(R.string.install_wapp_message),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    this, getString(R.string.install_wapp_bus_message), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Passes the inflated ad layout and its views to the loader, then three callbacks by position:
     * on load only the shimmer is hidden, while on failure or on the validate callback both
     * shimmer and ad frame are hidden; the two remaining callbacks do nothing.
     */
    private fun loadAndShowNative() {
        val nativeAdBinding = NativeAdWithoutMediaChatBinding.inflate(layoutInflater)
        NativeAdUtils(application, "Send Direct Chat").loadNativeAd(
            getString(R.string.native_direct_l),
            val_native_direct_l,
            mBinding.frameLayout,
            nativeAdBinding.root,
            nativeAdBinding.adAppIcon,
            nativeAdBinding.adHeadline,
            nativeAdBinding.adBody,
            nativeAdBinding.adCallToAction,
            null,
            null,
            {
                firebaseAnalytics(
                    "sendDirectChat_nativeAdLoaded",
                    "sendDirectChat_nativeAdLoaded -> called"
                )
                mBinding.shimmerLayout.root.visibility = View.GONE
            }, {
                firebaseAnalytics(
                    "sendDirectChat_nativeAdFailed",
                    "sendDirectChat_nativeAdFailed -> called"
                )
                mBinding.shimmerLayout.root.visibility = View.GONE
                mBinding.frameLayout.visibility = View.GONE
            }, {
                firebaseAnalytics(
                    "sendDirectChat_nativeAdValidate",
                    "sendDirectChat_nativeAdValidate -> called"
                )
                mBinding.frameLayout.visibility = View.GONE
                mBinding.shimmerLayout.root.visibility = View.GONE
            },
            {},
            {},
            NativeAdType.PRE_CACHE_AD
        )
    }

    // Flags every empty field; sends only when all fields are filled.
    private fun validateFields(msg: String, vararg editText: EditText) {
        // Starts true and is only ever cleared, so a single empty field blocks the send; onSuccess
        // then reads the binding itself, so the vararg decides only what gets validated.
        var valid = true
        for (text in editText) {
            // TextUtils.isEmpty treats null and "" as empty, but text made only of spaces passes.
            if (TextUtils.isEmpty(text.text)) {
                onError(text)
                valid = false
            }
        }
        if (valid) {
            onSuccess(msg)
        }
    }

}
