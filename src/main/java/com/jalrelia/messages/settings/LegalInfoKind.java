package com.jalrelia.messages.settings;

import com.google.android.gms.internal.play_billing.n0_2;

import enums.EntryList;

public enum LegalInfoKind {
   Privacy,
   Terms;

   /**
    * Built once from values(), so it lists Privacy then Terms in declaration order.
    */
   private static final EntryList $ENTRIES = n0_2.n(values());

   public static EntryList getEntries() {
      return $ENTRIES;
   }
}
