// Stand-in of com.android.billingclient.api.BillingClientStateListener (Google Play Billing
// Library), not the real service.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
