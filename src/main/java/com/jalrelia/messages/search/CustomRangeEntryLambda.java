/*
 * Defers one of two date-time entry composables until Compose calls it with a composer and flags.
 * The constructor used fixes the variant and what extra holds, and the changed bits captured at
 * construction pass through together with the call-time flags.
 */
package com.jalrelia.messages.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class CustomRangeEntryLambda implements Function2 {
   public final Function0 action;
   public final Object extra;
   public final int changed;
   public final long timeMillis;
   public final int variant;

   /**
    * Variant 0 keeps the picked-time callback in extra and renders the date-then-time picker entry.
    */
   public CustomRangeEntryLambda(long timeMillis, Function0 action, Function1 onConfirm, int changed) {
      this.variant = 0;
      this.timeMillis = timeMillis;
      this.action = action;
      this.extra = onConfirm;
      this.changed = changed;
   }

   /**
    * Variant 1 stores a date label in extra and renders the date-time row entry with that label.
    */
   public CustomRangeEntryLambda(String dateLabel, long timeMillis, Function0 action, int changed) {
      this.variant = 1;
      this.extra = dateLabel;
      this.timeMillis = timeMillis;
      this.action = action;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      int variant = this.variant;
      Composer currentComposer = (Composer)composer;
      int forceFlags = (Integer)force;
      Object result;
      // extra is cast according to variant: a String for 1, a Function1 for 0.
      if (variant != 0) {
         result = SearchScreenKt.dateTimeRowEntry((String)this.extra, this.timeMillis, this.action, this.changed, currentComposer, forceFlags);
      } else {
         result = SearchScreenKt.dateThenTimePickerEntry(this.timeMillis, this.action, (Function1)this.extra, this.changed, currentComposer, forceFlags);
      }

      return result;
   }
}
