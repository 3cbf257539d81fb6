// Stand-in of com.android.billingclient.api.ProductDetailsResponseListener (Google Play Billing
// Library 8), not the real service.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result);
}
