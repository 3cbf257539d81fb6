package com.jalrelia.messages.backup;

final class IntentFlags {
    private IntentFlags() {}

    // GRANT_READ_URI_PERMISSION | GRANT_WRITE_URI_PERMISSION
    public static final int readWrite = 3;
    public static final IntentFlags INSTANCE = new IntentFlags();
}
