package com.jalrelia.messages.backup;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs a callback together with a state, chosen by caseIndex.
public final class PairedBackupSupplier implements Function0 {
    /**
     * 0 serves the restore dialog, and any other value serves the limit dialog. Both receive the same
     * callback and state.
     */
    public final int caseIndex;
    public final Function0 callback;
    public final MutableState state;

    public PairedBackupSupplier(Function0 callback, MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                RestorePremiumDialogConfirmContent.openPremiumAndHideDialog(this.callback, this.state); return Unit.INSTANCE;
            default:
                LimitDialogContent.hideLimitDialogAndOpenPremium(this.callback, this.state); return Unit.INSTANCE;
        }
    }
}
