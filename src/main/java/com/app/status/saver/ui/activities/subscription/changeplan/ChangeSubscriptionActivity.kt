/*
 * Shows the user's current subscription plan, its price and its next billing date, and offers
 * buttons to open the plan picker or the store's subscription page. On create it wires LiveData
 * observers and a Billing6Play instance, then opens its own BillingClient connection. Once setup
 * succeeds, it queries active subscription purchases. For a single monthly or yearly purchase, it
 * posts the plan label and renewal date to the LiveData the views observe. Prices are read from
 * PurchasePrefs under "P1M" and "P1Y", which subList fills from product details.
 */
package com.app.status.saver.ui.activities.subscription.changeplan

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.app.status.saver.R
import com.app.status.saver.advert.PurchasePrefs
import com.app.status.saver.app.StatusSaverApp
import com.app.status.saver.databinding.ActivityChangeSubscriptionBinding
import com.app.status.saver.ui.activities.subscription.SubscriptionsActivity
import com.app.status.saver.utilities.toast
import com.example.adssdk.advert.firebaseAnalytics
import com.example.adssdk.billing.Billing6Listener
import com.example.adssdk.billing.Billing6Play
import com.example.adssdk.constants.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ChangeSubscriptionActivity : AppCompatActivity() ,Billing6Listener{
    private var billingClient: BillingClient? = null

    private val mBinding by lazy {
        ActivityChangeSubscriptionBinding.inflate(layoutInflater)
    }

    /**
     * Holds the displayed plan label, and its value also picks which stored price key is shown.
     */
    private val subscriptionPlan = MutableLiveData<String>()
    private val nextBillingDate = MutableLiveData<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initView()
        checkSubscription()

    }
    /**
     * Set in the purchase query callback when at least one subscription comes back; subList reads
     * it on the UI thread to decide whether to refresh the price.
     */
    private var findOldPurchase = false
    /**
     * Re-applies the price for the current plan after subList stores new prices; it stays null
     * until initView assigns it.
     */
    private var changeValue:(()->Unit)?= null
    private fun initView() {
        mBinding.h1Tv.text=getString(R.string.cancel_subscription)
        mBinding.backArrowImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        subscriptionPlan.observe(this,{
            mBinding.subscriptionTypeTv.text=it
            // Matches only when the label equals this exact literal; any other value, including
            // the yearly label, shows the P1Y price.
            if(it=="1-Month Plan")
            {
                mBinding.priceTv.text=PurchasePrefs(this).getString("P1M")
            }
            else
            {
                mBinding.priceTv.text=PurchasePrefs(this).getString("P1Y")
            }
        })
        nextBillingDate.observe(this,{
            mBinding.billingDateTv.text=it
        })
        // Product ids handed to Billing6Play: one in-app key and the two subscription ids that
        // handleSubsPurchases recognises.
        mPurchaseKeys.add("status_pro")
        mSubsKeys.add("status_monthly")
        mSubsKeys.add("status_yearly")
        // Built after the key lists are filled, with this activity as its listener, so subList
        // receives its product details.
        billing6Play = Billing6Play(this, mPurchaseKeys, mSubsKeys, this)

        changeValue= {
            if(subscriptionPlan.value=="1-Month Plan")
            {
                mBinding.priceTv.text=PurchasePrefs(this).getString("P1M")
            }
            else
            {
                mBinding.priceTv.text=PurchasePrefs(this).getString("P1Y")
            }
        }
        mBinding.changePlanButton.setOnClickListener {
            startActivity(Intent(this@ChangeSubscriptionActivity, SubscriptionsActivity::class.java))
            // Finishing here means going back from the plan picker does not return to this screen.
            finish()
        }

        mBinding.cancelSubsTv.setOnClickListener {
            // The store's subscription page opens only when a network is available; otherwise a
            // toast is shown.
            if (AppUtils.isNetworkAvailable(this)) {
                with(com.app.status.saver.utilities.AppUtils) { this@ChangeSubscriptionActivity.openAnyLink(
                    "https://play.google.com/store/account/subscriptions"
                ) }
            } else {
                toast(getString(R.string.no_internet))
            }
        }
    }
    private fun checkSubscription() {
        // Purchase updates are not handled on this screen
        val purchasesListener = PurchasesUpdatedListener { billingResult, purchases ->
        }

        // This client is separate from Billing6Play and is used here only to read existing
        // subscriptions.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(purchasesListener)
            .build()

        // The connection is asynchronous. Purchases are queried only when setup ends with OK, and
        // a disconnect only logs an analytics event, with no reconnect.
        billingClient?.startConnection(object : BillingClientStateListener  {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                firebaseAnalytics("PremiumDialogBillingSetUpFinished","PremiumDialogBillingSetUpFinishedPlan-->Called")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    checkPurchases()
                } else {
                    Log.d("Billing", "onBillingSetupFinished: ${billingResult.debugMessage}")
                }
            }

            override fun onBillingServiceDisconnected() {

                firebaseAnalytics("PremiumDialogBillingDisconnected","PremiumDialogBillingDisconnectedPlan-->Called")
            }
        })
    }

    private fun checkPurchases() {

        // Only subscription-type purchases are queried. Later LiveData writes go through
        // runOnUiThread because setValue must run on the main thread.
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                handlePurchases(list)
            } else {
                Log.d(
                    "Billing",
                    "Error querying subs purchases: ${billingResult.debugMessage}"
                )
            }
        }
    }

    /**
     * An empty list leaves findOldPurchase false, so later price refreshes from subList never
     * touch the screen.
     */
    private fun handlePurchases(purchases: List<Purchase>) {
        // check if any subscription purchase found

        if (purchases.isNotEmpty()) {
            findOldPurchase=true

          handleSubsPurchases(purchases)
        } else {
            Log.d("devTesting", "no OldPurchases found")
        }
    }
    private fun handleSubsPurchases(purchases: List<Purchase>)
    {
        // With two or more subscriptions the screen text is not updated; only the StatusSaverApp
        // flags are set from each purchase's product id.
        if (purchases.size >= 2) {

            // more than one subscription found
            purchases.forEach {
                // Only the first product id of each purchase is checked.
                val productId = it.products[0]
                if (productId == "status_monthly")
                    StatusSaverApp.isWeekly = true
                else if (productId == "status_yearly")
                    StatusSaverApp.isMonthly = true
            }
        } else {

            // a single monthly or yearly subscription found
            purchases.forEach {
                val productId = it.products[0]
                if (productId == "status_monthly") {
                    runOnUiThread {
                        // Setting the plan fires the observer, which also fills the price from
                        // PurchasePrefs.
                        subscriptionPlan.value=getString(R.string._1_month_plan)
                        if (purchases[0].isAutoRenewing) {
                            // 2 is the Calendar.MONTH field, so one month is added: a purchase on
                            // March 10 gives April 10, and one on January 31 gives the last day of
                            // February.
                            val nextRenewalTimeMillis = calculateNextRenewalTime(purchases[0].purchaseTime, 2)
                            val formattedDate = formatDate(nextRenewalTimeMillis)
                            nextBillingDate.value=formattedDate
                        } else {
                            // A subscription that is not auto-renewing has no next charge, so N/A
                            // is shown.
                            nextBillingDate.value="N/A"
                        }
                    }

                } else if (productId == "status_yearly") {
                    runOnUiThread {
                        subscriptionPlan.value=getString(R.string._1_year_plan)
                        if (purchases[0].isAutoRenewing) {
                            // 1 is the Calendar.YEAR field, so the renewal date is the purchase
                            // date plus one year.
                            val nextRenewalTimeMillis = calculateNextRenewalTime(purchases[0].purchaseTime, 1)
                            val formattedDate = formatDate(nextRenewalTimeMillis)
                            nextBillingDate.value=formattedDate
                        } else {
                            nextBillingDate.value="N/A"
                        }
                    }

                }
            }
        }

    }
    private fun formatDate(timestampMillis: Long): String {
        // The pattern gives the full month name, a two-digit day and a four-digit year, in the
        // device locale and time zone.
        val dateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
        return dateFormat.format(Date(timestampMillis))
    }
    /**
     * durationInUnits is passed as a Calendar field constant, not as a count; the amount added is
     * always 1.
     */
    private fun calculateNextRenewalTime(purchaseTimeMillis: Long, durationInUnits: Int): Long {
        // Adds one unit of the given Calendar field to the purchase time
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = purchaseTimeMillis
        calendar.add(durationInUnits, 1)
        return calendar.timeInMillis
    }

    override fun onDestroy() {
        subscriptionPlan.removeObservers(this)
        nextBillingDate.removeObservers(this)
        super.onDestroy()
    }

    private var billing6Play:Billing6Play?=null
    private val mPurchaseKeys = ArrayList<String>()
    private val mSubsKeys = ArrayList<String>()

    /**
     * For every product, offer and pricing phase, this stores the formatted price under P1Y or P1M
     * by its billing period. Phases with other periods are skipped, and a later phase with the
     * same period overwrites an earlier one.
     */
    override fun subList(subscriptionDetailsList: MutableList<ProductDetails>?) {
        subscriptionDetailsList?.let {
            for (subscriptionDetails in it) {
                subscriptionDetails.subscriptionOfferDetails?.let { subscriptionOfferDetails ->
                    for (offerDetails in subscriptionOfferDetails) {
                        val pricingPhaseList = offerDetails.pricingPhases.pricingPhaseList
                        for (pricingPhase in pricingPhaseList) {
                            if(pricingPhase.billingPeriod=="P1Y")
                            {
                                PurchasePrefs(this).putStringT("P1Y",(pricingPhase.formattedPrice))
                            }
                            else if(pricingPhase.billingPeriod=="P1M")
                            {
                                PurchasePrefs(this).putStringT("P1M",(pricingPhase.formattedPrice))
                            }
                            // This runs once per pricing phase, not once per call. It refreshes
                            // the price only after a subscription purchase has been found, reading
                            // the plan from subscriptionPlan.
                            runOnUiThread {
                                if(findOldPurchase)
                                {
                                    changeValue?.let { it1 -> it1() }

                                }
                            }

                        }
                    }
                }
            }
        }
    }

}
