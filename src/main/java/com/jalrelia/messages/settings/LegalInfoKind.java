package com.jalrelia.messages.settings;

import com.google.android.gms.internal.play_billing.n0_2;

import kotlin.enums.EnumEntries;

public enum LegalInfoKind {
   Privacy,
   Terms;

   /**
    * Built once from values(), so it lists Privacy then Terms in declaration order.
    */
   private static final EnumEntries $ENTRIES = n0_2.n(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
