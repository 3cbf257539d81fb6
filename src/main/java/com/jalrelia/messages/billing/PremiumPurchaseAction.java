/*
 * Zero-argument callback that holds either the restore action or the buy action, so the premium
 * screen can hand one class to its click handlers. The constructor used fixes kind: the menu-state
 * constructor sets 0 and routes invoke() to BillingKt.onRestoreClick, and the Activity constructor
 * sets 1 and routes to BillingKt.onBuyClick.
 */
package com.jalrelia.messages.billing;

import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class PremiumPurchaseAction implements Function0 {
    public final Object target;
    public final int kind;
    public final PremiumViewModel viewModel;
    public final Context context;

    public PremiumPurchaseAction(PremiumViewModel premiumViewModel, Context context, MutableState menuExpanded) {
        this.kind = 0;
        this.viewModel = premiumViewModel;
        this.context = context;
        this.target = menuExpanded;
    }

    public PremiumPurchaseAction(Activity activity, PremiumViewModel premiumViewModel, Context context) {
        this.kind = 1;
        this.target = activity;
        this.viewModel = premiumViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState menuExpanded = (MutableState) this.target;
                return BillingKt.onRestoreClick(this.viewModel, this.context, menuExpanded);
            // Every kind other than 0 lands here, and the cast to Activity holds because the
            // kind-1 constructor stored one.
            default:
                Activity activity = (Activity) this.target;
                return BillingKt.onBuyClick(activity, this.viewModel, this.context);
        }
    }
}
