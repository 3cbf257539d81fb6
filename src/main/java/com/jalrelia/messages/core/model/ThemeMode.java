package com.jalrelia.messages.core.model;

import com.google.android.gms.internal.play_billing.n0_2;

import kotlin.enums.EnumEntries;

public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK;

    /**
     * Built once from values(), so the list order follows the declaration order of the constants.
     */
    private static final EnumEntries $ENTRIES = n0_2.n(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
