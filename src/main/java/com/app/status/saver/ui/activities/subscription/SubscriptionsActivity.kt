/*
 * Shows a purchase screen with three plans (monthly, yearly, lifetime) and keeps the app's premium
 * flags in step with what the user already owns. A tile click restyles that tile and records the
 * choice in whichIsSelected, which the subscribe button reads to start a subscription or a
 * one-time purchase through Billing6Play. Prices are first read from PurchasePrefs, then refreshed
 * and cached again when Billing6Play calls purchasesList and subList. On every resume a separate
 * BillingClient connects, queries owned in-app and subscription purchases, and sets flags in
 * StatusSaverApp, Ads and PurchasePrefs from the results. None of these paths ever sets
 * isPurchased back to false.
 */
package com.app.status.saver.ui.activities.subscription

import android.content.res.Configuration
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.app.status.saver.R
import com.app.status.saver.advert.PurchasePrefs
import com.app.status.saver.app.StatusSaverApp
import com.app.status.saver.databinding.ActivitySubscriptionsBinding
import com.app.status.saver.utilities.AppUtils
import com.app.status.saver.utilities.clickListener
import com.app.status.saver.utilities.toast
import com.example.adssdk.Ads
import com.example.adssdk.advert.firebaseAnalytics
import com.example.adssdk.billing.Billing6Listener
import com.example.adssdk.billing.Billing6Play
import com.example.adssdk.constants.AppUtils as AdsAppUtils
import com.example.adssdk.open_app_ad.OpenAppAdState

/**
 * Acts as its own Billing6Listener, so Billing6Play reports price details and completed purchases
 * back through the three overrides below.
 */
class SubscriptionsActivity : AppCompatActivity(), Billing6Listener {

    private val mBinding: ActivitySubscriptionsBinding by lazy {
        ActivitySubscriptionsBinding.inflate(layoutInflater)
    }

    /**
     * Holds "monthly", "yearly" or "lifetime". It starts as "monthly" to match the tile that
     * initView styles as selected, and the subscribe button does nothing for any other value.
     */
    private var whichIsSelected = "monthly"
    /**
     * Holds the ids handed to Billing6Play: one one-time product in prodIds and two subscriptions
     * in subsIds. Both lists are filled in onCreate before Billing6Play is built.
     */
    private val prodIds = ArrayList<String>()
    private val subsIds = ArrayList<String>()
    /**
     * Built anew in every checkSubscription call and used only to look up purchases the user
     * already owns; new purchases go through billing6Play instead.
     */
    private var billingClient: BillingClient? = null
    private var billing6Play: Billing6Play? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        firebaseAnalytics("subscription_OnCreate", "subscription_OnCreate -> called")

        initView()
        setClickListeners()
        // Turns open-app ads off while this screen is alive; onDestroy turns them back on.
        OpenAppAdState().apply {
            disabled("SubscriptionsActivity")
        }

        // Adds the ids in this order before Billing6Play is constructed. The subscribe button
        // later passes 0 for the monthly tile and 1 for the yearly one, matching the order of
        // subsIds.
        prodIds.add("status_pro")
        subsIds.add("status_monthly")
        subsIds.add("status_yearly")

        billing6Play = Billing6Play(this, prodIds, subsIds, this)
        // Shows prices cached under the same keys by earlier purchasesList and subList calls, so
        // the tiles have text before fresh product details arrive. On a first run the text is
        // whatever PurchasePrefs returns for a missing key.
        mBinding.monthlySetPrice.text = PurchasePrefs(this).getString("P1M")
        mBinding.yearlySetPrice.text = PurchasePrefs(this).getString("P1Y")
        mBinding.lifeTimePriceTv.text = PurchasePrefs(this).getString("P1L")

        mBinding.monthlyTv.isSelected = true
        mBinding.headingTv.isSelected = true
        mBinding.lifeTimeTv.isSelected = true
    }

    private fun initView() {
        // Underlines the terms link. The rest mirrors the monthly click handler, so the screen
        // opens with monthly selected.
        mBinding.termsTv.paintFlags = mBinding.termsTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        mBinding.monthlyView.setBackgroundResource(R.drawable.shape_rectangle_rounded_bordered_green)
        mBinding.monthlyRadio.setImageResource(R.drawable.ic_radio_checked)
        mBinding.monthlyTv.setTextColor(getColor(R.color.white))
        mBinding.monthlySetPrice.setTextColor(getColor(R.color.white))
        mBinding.monthlyTrail.setTextColor(getColor(R.color.white))
        setViewsBackground(0, mBinding.monthlyTv, mBinding.monthlySetPrice, mBinding.monthlyTrail)
    }

    override fun onResume() {
        firebaseAnalytics("subscription_OnResume", "subscription_OnResume -> called")
        super.onResume()
        // Runs on every resume, including after recreate() in purchaseOrSubDone, so owned
        // purchases are read again each time the screen returns.
        checkSubscription()
    }

    private fun setClickListeners() {
        mBinding.dismissButton.setOnClickListener {
            firebaseAnalytics("subscription_DismissButton", "subscription_DismissButton -> clicked")
            finish()
        }

        // Each tile handler styles its own views as selected, calls setViewsBackground with its
        // index to reset the other two tiles, and then stores its key for the subscribe button.
        mBinding.monthlyView.setOnClickListener {
            firebaseAnalytics("subscription_MonthlyView", "subscription_MonthlyView -> clicked")
            mBinding.monthlyView.setBackgroundResource(R.drawable.shape_rectangle_rounded_bordered_green)
            mBinding.monthlyRadio.setImageResource(R.drawable.ic_radio_checked)
            mBinding.monthlyTv.setTextColor(getColor(R.color.white))
            mBinding.monthlySetPrice.setTextColor(getColor(R.color.white))
            mBinding.monthlyTrail.setTextColor(getColor(R.color.white))
            setViewsBackground(0, mBinding.monthlyTv, mBinding.monthlySetPrice, mBinding.monthlyTrail)

            mBinding.subscribeButton.text = getString(R.string.start_free_trail)
            whichIsSelected = "monthly"
        }

        mBinding.yearlyView.setOnClickListener {
            firebaseAnalytics("subscription_YearlyView", "subscription_YearlyView -> clicked")
            mBinding.yearlyView.setBackgroundResource(R.drawable.shape_rectangle_rounded_bordered_green)
            mBinding.yearlyRadio.setImageResource(R.drawable.ic_radio_checked)
            mBinding.yearlyTv.setTextColor(getColor(R.color.white))
            mBinding.yearlySetPrice.setTextColor(getColor(R.color.white))
            mBinding.yearlyTrail.setTextColor(getColor(R.color.white))
            setViewsBackground(1, mBinding.yearlyTv, mBinding.yearlySetPrice, mBinding.yearlyTrail)

            mBinding.subscribeButton.text = getString(R.string.start_free_trail)
            whichIsSelected = "yearly"
        }

        mBinding.lifeTimeView.setOnClickListener {
            firebaseAnalytics("subscription_LifeTimeView", "subscription_LifeTimeView -> clicked")
            mBinding.lifeTimeView.setBackgroundResource(R.drawable.shape_rectangle_rounded_bordered_green)
            mBinding.lifeTimeRadio.setImageResource(R.drawable.ic_radio_checked)
            mBinding.lifeTimeTv.setTextColor(getColor(R.color.white))
            mBinding.lifeTimePriceTv.setTextColor(getColor(R.color.white))
            // Lifetime has no trial text view, so null is passed and nothing extra is removed from
            // the text list.
            setViewsBackground(2, mBinding.lifeTimeTv, mBinding.lifeTimePriceTv, null)

            mBinding.subscribeButton.text = getString(R.string.purchase_now)
            whichIsSelected = "lifetime"
        }

        mBinding.termsTv.setOnClickListener {
            firebaseAnalytics("subscription_TermsOfuse", "subscription_TermsOfuse -> clicked")
            if (AppUtils.checkInternet(this))
                AppUtils.openTermsOfuse(this)
            else
                toast(this, getString(R.string.no_internet))
        }

        // Restore does not query purchases. When a network is available it opens the store's
        // subscription management page through AppUtils.openAnyLink.
        mBinding.restoreTv.setOnClickListener {
            firebaseAnalytics("subscription_Restore", "subscription_Restore -> clicked")
            if (AdsAppUtils.isNetworkAvailable(this)) {
                val uri = "https://play.google.com/store/account/subscriptions"
                with(AppUtils) { this@SubscriptionsActivity.openAnyLink(uri) }
            } else {
                toast(this, getString(R.string.no_internet))
            }
        }

        with(mBinding) {
            subscribeButton.clickListener {
                // Checks the network first; with none, only a toast appears and no purchase flow
                // starts.
                if (AdsAppUtils.isNetworkAvailable(this@SubscriptionsActivity)) {
                    when (whichIsSelected) {
                        "monthly" -> {
                            // The monthly plan is blocked by StatusSaverApp.isWeekly, which
                            // handleSubsPurchases sets for the status_monthly product. The yearly
                            // plan is likewise blocked by isMonthly, which is set for
                            // status_yearly.
                            if (StatusSaverApp.isWeekly) {
                                toast(this@SubscriptionsActivity, "Already Purchased")
                            } else {
                                firebaseAnalytics(
                                    "subscription_Monthly",
                                    "subscription_Monthly -> clicked"
                                )
                                billing6Play?.subscription(0)
                            }
                        }

                        "yearly" -> {
                            if (StatusSaverApp.isMonthly) {
                                toast(this@SubscriptionsActivity, "Already Purchased")
                            } else {
                                firebaseAnalytics(
                                    "subscription_Yearly",
                                    "subscription_Yearly -> clicked"
                                )
                                billing6Play?.subscription(1)
                            }
                        }

                        "lifetime" -> {
                            // Lifetime is blocked only by isLifeTime, which handleInAppPurchases
                            // sets when any in-app purchase is owned.
                            if (StatusSaverApp.isLifeTime) {
                                toast(this@SubscriptionsActivity, "Already Purchased")
                            } else {
                                firebaseAnalytics(
                                    "subscription_LifeTime",
                                    "subscription_LifeTime -> clicked"
                                )
                                billing6Play?.oneTimeProduct()
                            }
                        }
                    }
                } else {
                    toast(this@SubscriptionsActivity, getString(R.string.no_internet))
                }
            }
        }

    }

    /**
     * Resets every tile except the chosen one to the unselected look. It builds lists of all three
     * tiles, all three radios and eight text views, removes the tile and radio at index and the
     * chosen tile's text views, then restyles what remains. For index 1 (yearly), monthly and
     * lifetime stay in the tile and radio lists, and five views stay in the text list: monthlyTv,
     * monthlySetPrice, monthlyTrail, lifeTimeTv and lifeTimePriceTv. Index must be 0, 1 or 2, or
     * removeAt throws.
     */
    private fun setViewsBackground(
        index: Int, monthlyTv: AppCompatTextView,
        monthlyPriceTv: AppCompatTextView, monthlyTrail: AppCompatTextView?
    ) {
        val list = arrayListOf(
            mBinding.monthlyView,
            mBinding.yearlyView,
            mBinding.lifeTimeView
        )
        val list1 = arrayListOf(
            mBinding.monthlyRadio,
            mBinding.yearlyRadio,
            mBinding.lifeTimeRadio
        )

        val list2 = arrayListOf(
            mBinding.monthlyTv,
            mBinding.monthlySetPrice,
            mBinding.monthlyTrail,
            mBinding.yearlyTv,
            mBinding.yearlySetPrice,
            mBinding.yearlyTrail,
            mBinding.lifeTimeTv,
            mBinding.lifeTimePriceTv
        )

        list.removeAt(index)
        list1.removeAt(index)
        list2.remove(monthlyTv)
        list2.remove(monthlyPriceTv)
        monthlyTrail?.let { list2.remove(it) }
        // Handles only the light and dark modes. In dark mode text colors are left unchanged, and
        // an undefined night mode restyles nothing.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                list1.forEach {
                    it.setImageResource(R.drawable.ic_radio_unchecked)
                }
                list.forEach {
                    it.setBackgroundResource(R.drawable.shape_subscription_button)
                }
                list2.forEach {
                    it.setTextColor(getColor(R.color.grey3))
                }
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                list1.forEach {
                    it.setImageResource(R.drawable.ic_radio_unchecked)
                }
                list.forEach {
                    it.setBackgroundResource(R.drawable.shape_subscription_button_dark)
                }
            }
        }
    }

    /**
     * Turns open-app ads back on after onCreate turned them off.
     */
    override fun onDestroy() {
        OpenAppAdState().apply {
            enabled("Subscription Activity destroyed")
        }
        super.onDestroy()
    }

    /**
     * Called by Billing6Play after a purchase completes. The work is posted to the main thread
     * because it touches views and ends in recreate(), which rebuilds the screen and, through
     * onResume, queries owned purchases again. Only the "inApp" preference is set here, not
     * "inAllApp".
     */
    override fun purchaseOrSubDone() {
        super.purchaseOrSubDone()
        runOnUiThread {
            PurchasePrefs(this).putBoolean("inApp", true)
            StatusSaverApp.isPurchased = true
            Ads.isPremiumUserr = true
            recreate()
        }
    }

    /**
     * Each item overwrites the lifetime price, so with several products the last one's price is
     * shown and cached. If an item has no one-time offer price, the label is set to null and the
     * elvis return leaves the whole method, skipping any later items.
     */
    override fun purchasesList(productDetailsList: List<ProductDetails>?) {
        productDetailsList?.apply {
            for (productDetails in this) {
                mBinding.lifeTimePriceTv.text =
                    productDetails.oneTimePurchaseOfferDetails?.formattedPrice
                PurchasePrefs(this@SubscriptionsActivity).putStringT(
                    "P1L", productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: return
                )
            }
        }
    }

    /**
     * Walks every pricing phase of every offer of every subscription; continue skips products with
     * no subscription offers. Phases are matched by their ISO 8601 billing period, P1M or P1Y.
     * Each match overwrites the label and the cached value under the same key, so the last
     * matching phase wins, and phases with any other period are ignored.
     */
    override fun subList(subscriptionDetailsList: List<ProductDetails>?) {
        subscriptionDetailsList?.apply {
            for (productDetails in this) {
                for (s in productDetails.subscriptionOfferDetails ?: continue) {
                    for (pricingPhase in s.pricingPhases.pricingPhaseList) {
                        if (pricingPhase.billingPeriod == "P1Y") {
                            mBinding.yearlySetPrice.text = pricingPhase.formattedPrice
                            PurchasePrefs(this@SubscriptionsActivity).putStringT(
                                "P1Y",
                                pricingPhase.formattedPrice
                            )
                        } else if (pricingPhase.billingPeriod == "P1M") {
                            mBinding.monthlySetPrice.text = pricingPhase.formattedPrice
                            PurchasePrefs(this@SubscriptionsActivity).putStringT(
                                "P1M",
                                pricingPhase.formattedPrice
                            )
                        }
                    }
                }
            }
        }
    }

    private fun checkSubscription() {
        // Leaves the purchase-update listener empty, because this client only reads existing
        // purchases.
        billingClient =
            BillingClient.newBuilder(this).enablePendingPurchases()
                .setListener { billingResult, list -> }.build()

        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                firebaseAnalytics(
                    "PremiumDialogBillingSetUpFinished",
                    "PremiumDialogBillingSetUpFinishedPlan-->Called"
                )
                // Queries both product types only when setup succeeds. The two queries run
                // independently, and their callbacks may finish in either order.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    checkPurchases(BillingClient.ProductType.INAPP)
                    checkPurchases(BillingClient.ProductType.SUBS)
                } else {
                    Log.d("Billing", "onBillingSetupFinished: ${billingResult.debugMessage}")
                }
            }

            // A lost connection is only logged, with no retry until the next onResume builds a new
            // client.
            override fun onBillingServiceDisconnected() {
                firebaseAnalytics(
                    "PremiumDialogBillingDisconnected",
                    "PremiumDialogBillingDisconnectedPlan-->Called"
                )
            }
        })

    }

    private fun checkPurchases(productType: String) {
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(productType).build()
        ) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // A failed query leaves all flags as they were.
                handlePurchases(productType, list)
            } else {
                Log.e("Billing", "Error querying $productType purchases: ${billingResult.debugMessage}")
            }
        }
    }

    private fun handlePurchases(productType: String, purchases: List<Purchase>) {
        // Drops pending and unspecified purchases, so only PURCHASED ones grant premium. An empty
        // result only logs, which means flags set earlier are never cleared here.
        val completedPurchases = purchases.filter {
            it.purchaseState == Purchase.PurchaseState.PURCHASED
        }
        if (completedPurchases.isNotEmpty()) {
            when (productType) {
                BillingClient.ProductType.INAPP -> {
                    handleInAppPurchases(completedPurchases)
                }

                BillingClient.ProductType.SUBS -> {
                    handleSubsPurchases(completedPurchases)
                }
            }
        } else {
            Log.d("samTesting", "no OldPurchases found")
        }
    }

    /**
     * Any owned in-app purchase grants lifetime status, whichever product it is.
     */
    private fun handleInAppPurchases(purchases: List<Purchase>) {
        Log.e("samTesting", purchases.toString())
        StatusSaverApp.isLifeTime = true
        setPurchasePreferences(true)
        StatusSaverApp.isPurchased = true
        Ads.isPremiumUserr = true
        StatusSaverApp.isAllPurchased = true
    }

    private fun handleSubsPurchases(purchases: List<Purchase>) {
        // With two or more owned subscriptions, both flags are set without reading product ids.
        // Otherwise the first product id of each purchase decides: status_monthly sets isWeekly
        // and status_yearly sets isMonthly. Any other id sets neither, though premium is still
        // granted below.
        if (purchases.size >= 2) {
            StatusSaverApp.isMonthly = true
            StatusSaverApp.isWeekly = true
        } else {
            purchases.forEach { purchase ->
                val product = purchase.products[0]
                when (product) {
                    "status_monthly" -> StatusSaverApp.isWeekly = true
                    "status_yearly" -> StatusSaverApp.isMonthly = true
                }
            }
        }
        setPurchasePreferences(true)
        StatusSaverApp.isPurchased = true
        Ads.isPremiumUserr = true
        // Resets isAllPurchased to false here, while handleInAppPurchases sets it true. For a user
        // who owns both kinds, the final value depends on which query callback runs last.
        StatusSaverApp.isAllPurchased = false
    }

    /**
     * Writes the same value to both preference keys; every caller passes true.
     */
    private fun setPurchasePreferences(isPurchased: Boolean) {
        PurchasePrefs(this).apply {
            putBoolean("inApp", isPurchased)
            putBoolean("inAllApp", isPurchased)
        }
    }

}
