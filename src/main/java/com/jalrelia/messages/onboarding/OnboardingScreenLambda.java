package com.jalrelia.messages.onboarding;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * One class covers three page bodies. Index and change flags pass through unchanged.
 */
public final class OnboardingScreenLambda implements Function2 {
   public final int index;
   public final int variant;

   public OnboardingScreenLambda(int index, int variant) {
      this.variant = variant;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int variant = this.variant;
      Composer currentComposer = (Composer)composer;
      int changedFlags = (Integer)changed;
      Object result;
      int index = this.index;
      // The variant selects which onboarding page body runs.
      if (variant != 0) {
         // Any value other than 0 or 1 shows the limitations page, so an unknown variant still
         // renders a page.
         if (variant != 1) {
            result = OnboardingScreenKt.limitationsPageComposable(index, currentComposer, changedFlags);
         } else {
            result = OnboardingScreenKt.howItWorksPageComposable(index, currentComposer, changedFlags);
         }
      } else {
         result = OnboardingScreenKt.welcomePageComposable(index, currentComposer, changedFlags);
      }

      return result;
   }
}
