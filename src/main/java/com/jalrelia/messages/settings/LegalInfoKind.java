/*
 * Two kinds, Privacy and Terms; getEntries returns an EnumEntries list built once from values().
 */
package com.jalrelia.messages.settings;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LegalInfoKind {
   Privacy,
   Terms;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
