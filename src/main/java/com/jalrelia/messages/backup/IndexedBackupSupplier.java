package com.jalrelia.messages.backup;

import V.Z_2;

import e.g_2;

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
                return BackupScreenKt$BackupScreen$10.onConfirm((Z_2) this.target);
            case 1:
                return BackupScreenKt$BackupScreen$13.onDismiss((Z_2) this.target);
            case 2:
                return BackupScreenKt$BackupScreen$7$3.onClose((Z_2) this.target);
            case 3:
                return BackupScreenKt.closeDialog((Z_2) this.target);
            case 4:
                return BackupScreenKt.openDialog((Z_2) this.target);
            case 5:
                return BackupScreenKt.dismissMessage((Z_2) this.target);
            default:
                return BackupScreenKt$BackupScreen$6$1$1$2.launchPicker((g_2) this.target);
        }
    }
}
