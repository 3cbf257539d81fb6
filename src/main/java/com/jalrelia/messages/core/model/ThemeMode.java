package com.jalrelia.messages.core.model;

import com.google.android.gms.internal.play_billing.n0_2;

import enums.EnumEntryList;

public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK;

    /**
     * Built once from values(), so the list order follows the declaration order of the constants.
     */
    private static final EnumEntryList $ENTRIES = n0_2.n(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
