/* Stand-in for Google Play Billing (billing, not served here): it answers unpaid; only test code may add owned purchases. */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
