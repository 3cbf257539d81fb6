package com.jalrelia.messages.billing;

import e3.f_2;
import e3.k;

import java.util.List;

public final class BillingRepositoryForwarder {
    public final BillingRepository repository;

    public BillingRepositoryForwarder(BillingRepository repository) {
        this.repository = repository;
    }

    /**
     * Sends product details results to the repository it was built with.
     */
    public void onResult(f_2 billingResult, k details) {
        BillingRepository.onProductDetailsResponse(this.repository, billingResult, details);
    }

    /**
     * The purchase list goes to the restore handler unchanged.
     */
    public void onPurchasesUpdated(f_2 billingResult, List purchases) {
        BillingRepository.onRestorePurchases(this.repository, billingResult, purchases);
    }
}
