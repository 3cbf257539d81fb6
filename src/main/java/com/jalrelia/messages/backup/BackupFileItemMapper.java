/*
 * Turns a BackupFileItem into its key via BackupScreenBody.itemKey; any other item type fails the
 * cast.
 */
package com.jalrelia.messages.backup;

import kotlin.jvm.functions.Function1;

public final class BackupFileItemMapper implements Function1<Object, Object> {
    @Override
    public final Object invoke(Object item) {
        return BackupScreenBody.itemKey((BackupFileItem) item);
    }
}
