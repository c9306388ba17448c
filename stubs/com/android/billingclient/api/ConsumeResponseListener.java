/* Stand-in for Google Play Billing (billing, not served here): it answers unpaid; only test code may add owned purchases. */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
