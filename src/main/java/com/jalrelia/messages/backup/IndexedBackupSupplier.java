package com.jalrelia.messages.backup;

import androidx.compose.runtime.MutableState;

import androidx.activity.compose.ManagedActivityResultLauncher;

// Runs one of several state callbacks of the backup screen, chosen by caseIndex.
public final class IndexedBackupSupplier implements x5.a_2 {
    /**
     * Chooses the screen action from 0 to 5. Any other value launches the picker and needs target
     * to be a g_2, while the other branches need a Z_2.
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
                return BackupScreenKt$BackupScreen$10.onConfirm((MutableState) this.target);
            case 1:
                return BackupScreenKt$BackupScreen$13.onDismiss((MutableState) this.target);
            case 2:
                return BackupScreenKt$BackupScreen$7$3.onClose((MutableState) this.target);
            case 3:
                return BackupScreenKt.closeDialog((MutableState) this.target);
            case 4:
                return BackupScreenKt.openDialog((MutableState) this.target);
            case 5:
                return BackupScreenKt.dismissMessage((MutableState) this.target);
            default:
                return BackupScreenKt$BackupScreen$6$1$1$2.launchPicker((ManagedActivityResultLauncher) this.target);
        }
    }
}
