/*
 * Holds the read and write URI grant flags combined in one constant, plus a single shared
 * instance.
 */
package com.jalrelia.messages.backup;

import android.content.Intent;

final class IntentFlags {
    private IntentFlags() {}

    // GRANT_READ_URI_PERMISSION | GRANT_WRITE_URI_PERMISSION
    public static final int readWrite = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
    public static final IntentFlags INSTANCE = new IntentFlags();
}
