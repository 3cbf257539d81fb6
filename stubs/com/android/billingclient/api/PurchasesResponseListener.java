// Stand-in of com.android.billingclient.api.PurchasesResponseListener (Google Play Billing Library),
// not the real service.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
