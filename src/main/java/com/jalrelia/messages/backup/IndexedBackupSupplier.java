package com.jalrelia.messages.backup;

import androidx.compose.runtime.MutableState;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of several state callbacks of the backup screen, chosen by caseIndex.
public final class IndexedBackupSupplier implements Function0 {
    /**
     * Chooses the screen action from 0 to 5. Any other value launches the picker and needs target
     * to be a ManagedActivityResultLauncher, while the other branches need a MutableState.
     */
    public final int caseIndex;
    public final Object target;

    public IndexedBackupSupplier(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target is cast only when invoke runs, so a mismatched type fails there and not at
        // construction.
        switch (this.caseIndex) {
            case 0:
                LimitDialogConfirmContent.hideLimitDialog((MutableState) this.target); return Unit.INSTANCE;
            case 1:
                RestorePremiumDialogContent.hideRestorePremiumDialog((MutableState) this.target); return Unit.INSTANCE;
            case 2:
                DeleteDialogContent.dismissDeleteDialog((MutableState) this.target); return Unit.INSTANCE;
            case 3:
                return BackupScreenKt.closeDialog((MutableState) this.target);
            case 4:
                return BackupScreenKt.openDialog((MutableState) this.target);
            case 5:
                return BackupScreenKt.dismissMessage((MutableState) this.target);
            default:
                return BackupScreenKt.launchPicker((ManagedActivityResultLauncher) this.target);
        }
    }
}
