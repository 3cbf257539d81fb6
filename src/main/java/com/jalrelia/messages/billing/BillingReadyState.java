/*
 * Three billing connection states, with an EnumEntries list of them built once from values() when
 * the class loads.
 */
package com.jalrelia.messages.billing;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BillingReadyState {
   Connecting,
   Ready,
   Unavailable;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<BillingReadyState> getEntries() {
      return $ENTRIES;
   }
}
