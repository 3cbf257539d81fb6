/*
 * Routes billing callbacks to static handlers on BillingRepository, passing the stored repository
 * as the first argument so those handlers act on that one instance. Product-details results go to
 * onProductDetailsResponse and purchase updates go to onRestorePurchases.
 */
package com.jalrelia.messages.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.List;

public final class BillingRepositoryForwarder {
    public final BillingRepository repository;

    public BillingRepositoryForwarder(BillingRepository repository) {
        this.repository = repository;
    }

    public void onResult(BillingResult billingResult, QueryProductDetailsResult details) {
        BillingRepository.onProductDetailsResponse(this.repository, billingResult, details);
    }

    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        BillingRepository.onRestorePurchases(this.repository, billingResult, purchases);
    }
}
