package com.jalrelia.messages.onboarding;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * One class covers three page bodies. Changed and force flags pass through unchanged.
 */
public final class OnboardingScreenLambda implements Function2 {
   public final int changed;
   public final int page;

   public OnboardingScreenLambda(int changed, int page) {
      this.page = page;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      Composer currentComposer = (Composer)composer;
      int forceFlags = (Integer)force;
      Object result;
      // The page selects which onboarding page body runs.
      if (this.page != 0) {
         // Any value other than 0 or 1 shows the limitations page, so an unknown page still
         // renders a page.
         if (this.page != 1) {
            result = OnboardingScreenKt.limitationsPageComposable(this.changed, currentComposer, forceFlags);
         } else {
            result = OnboardingScreenKt.howItWorksPageComposable(this.changed, currentComposer, forceFlags);
         }
      } else {
         result = OnboardingScreenKt.welcomePageComposable(this.changed, currentComposer, forceFlags);
      }

      return result;
   }
}
