package com.jalrelia.messages.backup;

import x5.c_2;

/**
 * Maps each backup file item to its list key. The input must be a BackupFileItem.
 */
public final class BackupFileItemMapper implements c_2 {
    @Override
    public final Object invoke(Object item) {
        return BackupScreenBody.itemKey((BackupFileItem) item);
    }
}
