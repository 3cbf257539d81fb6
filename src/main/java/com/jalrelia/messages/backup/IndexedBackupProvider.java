package com.jalrelia.messages.backup;

// Supplies one of several backup values, chosen by id.
public final class IndexedBackupProvider implements x5.a_2 {
    /**
     * Chooses which value invoke returns. Any id outside 0 to 5 falls to the default, the dialog
     * state.
     */
    public final int id;

    public IndexedBackupProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new value. Nothing is cached between calls.
        switch (this.id) {
            case 0:
                return BackupPayload.createPayload();
            case 1:
                return BackupPayload.createBackupFile();
            case 2:
                return BackupPayload.createTypeMap();
            case 3:
                return BackupPayload.createRawTypeMap();
            case 4:
                return BackupPayload.createJson();
            case 5:
                return BackupScreenKt.createScreenState();
            default:
                return BackupScreenKt.createDialogState();
        }
    }
}
