package com.jalrelia.messages.billing;

import e3.f_2;

public final class PurchaseHandler {
    /**
     * Passes only the acknowledge result on; nothing else is kept.
     */
    public static void handlePurchase(f_2 billingResult) {
        BillingRepository$handlePurchase$1.onAcknowledgeResult(billingResult);
    }
}
