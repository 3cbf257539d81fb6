/*
 * Four sort orders, by time newest or oldest first and by title A to Z or Z to A, exposed through
 * a cached entries list.
 */
package com.jalrelia.messages.search;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SearchSort {
   NEWEST,
   OLDEST,
   TITLE_AZ,
   TITLE_ZA;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
