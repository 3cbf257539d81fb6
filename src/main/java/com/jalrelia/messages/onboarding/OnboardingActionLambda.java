package com.jalrelia.messages.onboarding;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class OnboardingActionLambda implements Function0 {
   public final int variant;
   public final Object target;

   public OnboardingActionLambda(int variant, Object target) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Variants 0 to 3 advance onboarding from different triggers and need target to be a MutableIntState.
      // Any other value needs the OnboardingActivity itself and opens the main activity.
      switch (this.variant) {
         case 0:
            result = OnboardingScreenKt.advanceFromContinue((MutableIntState) this.target);
            break;
         case 1:
            result = OnboardingScreenKt.advanceFromNext((MutableIntState) this.target);
            break;
         case 2:
            result = OnboardingScreenKt.advanceFromPermissionActions((MutableIntState) this.target);
            break;
         case 3:
            result = OnboardingScreenKt.advanceFromSettingsReturn((MutableIntState) this.target);
            break;
         default:
            result = OnboardingActivityKt.openMainActivity((OnboardingActivity) this.target);
      }
      return result;
   }
}
