/*
 * Defines three theme choices; $ENTRIES is built once when the class loads and shared by every
 * getEntries call.
 */
package com.jalrelia.messages.core.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
