/*
 * Wraps a context and the permissions gate in a no-argument callback that opens a system settings
 * screen chosen by variant, so one class serves several buttons.
 */
package com.jalrelia.messages.onboarding;

import android.content.Context;

import com.jalrelia.messages.core.permissions.PermissionsGate;

import kotlin.jvm.functions.Function0;

/**
 * Each variant opens one settings screen. Variant 0 opens notification-listener settings, 1 opens
 * battery optimization settings, and any other value opens the recovery permission settings.
 */
public final class OnboardingPermissionLambda implements Function0 {
   /**
    * Held for the callback's lifetime, so the context stays referenced as long as the callback is.
    */
   public final Context context;
   public final PermissionsGate permissionsGate;
   public final int variant;

   public OnboardingPermissionLambda(Context context, PermissionsGate permissionsGate, int variant) {
      this.variant = variant;
      this.context = context;
      this.permissionsGate = permissionsGate;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Only 0 and 1 are matched exactly; any other integer, including a negative one, falls
      // through to the permission settings call.
      if (this.variant != 0) {
         if (this.variant != 1) {
            result = OnboardingScreenKt.openPermissionSettings(this.context, this.permissionsGate);
         } else {
            result = OnboardingScreenKt.openBatteryOptimizationSettings(this.context, this.permissionsGate);
         }
      } else {
         result = OnboardingScreenKt.openNotificationListenerSettings(this.context, this.permissionsGate);
      }

      return result;
   }
}
