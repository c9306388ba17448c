package com.example.adssdk.billing;

import com.android.billingclient.api.ProductDetails;
import java.util.List;

/**
 * What Billing6Play reports to its screen. Every method has an empty default, so a screen
 * overrides only what it shows.
 */
public interface Billing6Listener {
    /** A purchase or subscription went through. */
    default void purchaseOrSubDone() {
    }

    /** The one-time products, with their prices. */
    default void purchasesList(List<ProductDetails> productDetailsList) {
    }

    /** The subscriptions, with their offers. */
    default void subList(List<ProductDetails> subscriptionDetailsList) {
    }
}
