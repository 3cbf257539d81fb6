package com.jalrelia.messages.billing;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PremiumScreenAction implements Function0 {
    public final int kind;
    public final MutableState scope;

    public PremiumScreenAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.scope = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BillingKt.openMenu(this.scope);
            default:
                return BillingKt.closeMenu(this.scope);
        }
    }
}
