package com.jalrelia.messages.onboarding;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Holds step, label and changed so the header can be invoked later with only the composer and
 * flags.
 */
public final class OnboardingHeaderLambda implements Function2 {
   public final int changed;
   public final String label;
   public final int step;

   /**
    * The argument order is step, changed, label, which differs from the field order.
    */
   public OnboardingHeaderLambda(int step, int changed, String label) {
      this.step = step;
      this.label = label;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      Composer currentComposer = (Composer)composer;
      int forceFlags = (Integer)force;
      return OnboardingScreenKt.onboardingHeaderComposable(this.step, this.label, this.changed, currentComposer, forceFlags);
   }
}
