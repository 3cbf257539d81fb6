/*
 * Zero-argument callback built around one MutableState. Kind 0 calls BillingKt.openMenu and any
 * other kind calls BillingKt.closeMenu on that same state, so one class serves both the open and
 * the close handler.
 */
package com.jalrelia.messages.billing;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PremiumScreenAction implements Function0 {
    public final int kind;
    public final MutableState menuExpanded;

    public PremiumScreenAction(MutableState menuExpanded, int kind) {
        this.kind = kind;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BillingKt.openMenu(this.menuExpanded);
            default:
                return BillingKt.closeMenu(this.menuExpanded);
        }
    }
}
