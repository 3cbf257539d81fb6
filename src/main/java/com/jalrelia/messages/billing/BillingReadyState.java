package com.jalrelia.messages.billing;

import com.google.android.gms.internal.play_billing.n0_2;

import kotlin.enums.EnumEntries;

public enum BillingReadyState {
   Connecting,
   Ready,
   Unavailable;

   /**
    * Built once from values(), so getEntries always returns the same list in declaration order.
    */
   private static final EnumEntries $ENTRIES = n0_2.n(values());

   public static EnumEntries<BillingReadyState> getEntries() {
      return $ENTRIES;
   }
}
