package com.jalrelia.messages.core.model;

import com.google.android.gms.internal.play_billing.n0_2;

import kotlin.enums.EnumEntries;

public enum AppCategory {
    CHATS,
    SOCIAL,
    MEDIA,
    OTHER;

    /**
     * Built once from values(), so the list order follows the declaration order of the constants.
     */
    private static final EnumEntries $ENTRIES = n0_2.n(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
