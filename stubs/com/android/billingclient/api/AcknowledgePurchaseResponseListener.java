// Stand-in of com.android.billingclient.api.AcknowledgePurchaseResponseListener (Google Play Billing
// Library), not the real service.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
