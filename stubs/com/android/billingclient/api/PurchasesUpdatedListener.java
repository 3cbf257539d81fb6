// Stand-in of com.android.billingclient.api.PurchasesUpdatedListener (Google Play Billing Library),
// not the real service.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
