package com.jalrelia.messages.search;

import com.google.android.gms.internal.play_billing.n0_2;

import kotlin.enums.EnumEntries;

public enum SearchSort {
   NEWEST,
   OLDEST,
   TITLE_AZ,
   TITLE_ZA;

   /**
    * Built once at class initialization, and getEntries returns that same instance every time.
    */
   private static final EnumEntries $ENTRIES = n0_2.n(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
