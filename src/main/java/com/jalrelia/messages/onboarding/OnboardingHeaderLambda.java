package com.jalrelia.messages.onboarding;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Holds variant, label and count so the header can be invoked later with only the composer and
 * flags.
 */
public final class OnboardingHeaderLambda implements Function2 {
   public final int count;
   public final String label;
   public final int variant;

   /**
    * The argument order is variant, count, label, which differs from the field order.
    */
   public OnboardingHeaderLambda(int variant, int count, String label) {
      this.variant = variant;
      this.label = label;
      this.count = count;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      int changedFlags = (Integer)changed;
      return OnboardingScreenKt.onboardingHeaderComposable(this.variant, this.label, this.count, currentComposer, changedFlags);
   }
}
