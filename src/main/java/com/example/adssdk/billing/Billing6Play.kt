/*
 * Play Billing for a single Activity, with all work starting when the object is built: init
 * connects, and only a successful setup queries product details. The query results are cached in
 * inAppDetails and subscriptionDetails, and these caches are what subscription and oneTimeProduct
 * read. Calling either buy method before its query has returned therefore only shows a toast.
 * Purchase results never come back through launch; they arrive later through the client listener
 * and end in onPurchasesUpdated.
 */
package com.example.adssdk.billing

import android.app.Activity
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.quametor.sdk.R

/**
 * Play Billing for one screen: connects, reports the one-time products and the subscriptions to
 * the listener, and launches the purchase of a product or of the subscription at an index. A
 * completed purchase is acknowledged and reported through purchaseOrSubDone.
 */
class Billing6Play(
    private val activity: Activity,
    private val inAppProductIds: ArrayList<String>,
    private val subscriptionIds: ArrayList<String>,
    private val listener: Billing6Listener
) {
    private val TAG = "Billing6Play"
    /**
     * Both caches stay empty until a successful query replaces them, and each query overwrites its
     * cache completely.
     */
    private var inAppDetails: List<ProductDetails> = emptyList()
    private var subscriptionDetails: List<ProductDetails> = emptyList()

    /**
     * Every result of a launched purchase flow comes back through this listener.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(activity)
        .setListener { billingResult, purchases -> onPurchasesUpdated(billingResult, purchases) }
        .enablePendingPurchases()
        .build()

    init {
        // Neither query runs until setup reports OK, so a failed setup leaves both caches empty
        // for the object's lifetime.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryProducts(inAppProductIds, BillingClient.ProductType.INAPP)
                    queryProducts(subscriptionIds, BillingClient.ProductType.SUBS)
                } else {
                    Log.e(TAG, "Billing setup failed: ${billingResult.debugMessage}")
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.w(TAG, activity.getString(R.string.billing_service_disconnected))
            }
        })
    }

    private fun queryProducts(ids: List<String>, productType: String) {
        // An empty id list sends no query, so that type's cache stays empty and the listener is
        // never told about it.
        if (ids.isEmpty()) return
        val products = ids.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
        }
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(products).build()
        ) { billingResult, detailsList ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return@queryProductDetailsAsync
            // The product type alone decides which cache is replaced and which listener method is
            // called.
            if (productType == BillingClient.ProductType.INAPP) {
                inAppDetails = detailsList
                listener.purchasesList(detailsList)
            } else {
                subscriptionDetails = detailsList
                listener.subList(detailsList)
            }
        }
    }

    /** Launches the subscription at index in the subscription ids (0 = first). */
    fun subscription(index: Int) {
        // The index selects an id from subscriptionIds, and that id is then matched against the
        // cached details. With ids ["a","b"], index 1 gives "b", while index 2 gives null, matches
        // nothing and ends in the toast.
        val details = subscriptionDetails.firstOrNull { it.productId == subscriptionIds.getOrNull(index) }
        // Only the first offer's token is used, so any later offers on the product are never
        // launched.
        val offerToken = details?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (details == null || offerToken == null) {
            toast(R.string.no_product_detail_found)
            return
        }
        launch(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details).setOfferToken(offerToken).build()
        )
    }

    /** Launches the purchase of the first one-time product. */
    fun oneTimeProduct() {
        // Only the first in-app id can be bought, and the other ids are used just for the product
        // list.
        val details = inAppDetails.firstOrNull { it.productId == inAppProductIds.firstOrNull() }
        if (details == null) {
            toast(R.string.no_product_detail_found)
            return
        }
        launch(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())
    }

    private fun launch(params: BillingFlowParams.ProductDetailsParams) {
        billingClient.launchBillingFlow(
            activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build()
        )
    }

    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            // A null purchase list is treated as empty, so nothing is toasted or reported.
            BillingClient.BillingResponseCode.OK -> purchases.orEmpty().forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    // The acknowledgement runs asynchronously. The success toast and
                    // purchaseOrSubDone fire at once, without waiting for its result.
                    if (!purchase.isAcknowledged) {
                        billingClient.acknowledgePurchase(
                            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                        ) { Log.d(TAG, "Acknowledged: ${it.responseCode}") }
                    }
                    toast(R.string.purchase_success)
                    listener.purchaseOrSubDone()
                } else {
                    // Any state other than PURCHASED only shows the pending toast, and the
                    // listener is not called.
                    toast(R.string.purchase_pending)
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> toast(R.string.user_cancelled)
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> toast(R.string.item_already_owned)
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> toast(R.string.item_unavailable)
            else -> toast(R.string.purchase_fail)
        }
    }

    private fun toast(message: Int) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
