/* Stand-in for Google Play Billing (billing, not served here): it answers unpaid; only test code may add owned purchases. */
package com.android.billingclient.api;

import java.util.List;

/** The stand-in store sells nothing, so no instance is ever made; the types are those that the code reads. */
public abstract class ProductDetails {
    public abstract String getProductId();

    public abstract String getProductType();

    public abstract OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails();

    public abstract List<SubscriptionOfferDetails> getSubscriptionOfferDetails();

    public interface OneTimePurchaseOfferDetails {
        String getFormattedPrice();
    }

    public interface SubscriptionOfferDetails {
        String getOfferToken();

        PricingPhases getPricingPhases();
    }

    public interface PricingPhases {
        List<PricingPhase> getPricingPhaseList();
    }

    public interface PricingPhase {
        String getBillingPeriod();

        String getFormattedPrice();
    }
}
