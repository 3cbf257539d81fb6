package com.jalrelia.messages.search;

import com.google.android.gms.internal.play_billing.n0_2;

import r5.a_2;

public enum SearchSort {
   NEWEST,
   OLDEST,
   TITLE_AZ,
   TITLE_ZA;

   /**
    * Built once at class initialization, and getEntries returns that same instance every time.
    */
   private static final a_2 $ENTRIES = n0_2.n(values());

   public static a_2 getEntries() {
      return $ENTRIES;
   }
}
