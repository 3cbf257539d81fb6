/*
 * Passes a billing result straight to BillingRepository's static onAcknowledgeResult, with no
 * repository instance involved.
 */
package com.jalrelia.messages.billing;

import com.android.billingclient.api.BillingResult;

public final class PurchaseHandler {
    public static void handlePurchase(BillingResult billingResult) {
        BillingRepository.onAcknowledgeResult(billingResult);
    }
}
