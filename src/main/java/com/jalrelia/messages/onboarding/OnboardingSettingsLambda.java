package com.jalrelia.messages.onboarding;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableIntState;

import com.jalrelia.messages.core.data.SettingsRepository;
import com.jalrelia.messages.core.permissions.PermissionsGate;

import androidx.activity.compose.ManagedActivityResultLauncher;

import x5.a_2;

/**
 * The types of source and settingsRepository depend on variant. Variants 0 and 1 take an x_2 and a
 * SettingsRepository. Any other value takes a PermissionsGate and a g_2, despite the field name.
 * Wrong types fail only when invoked.
 */
public final class OnboardingSettingsLambda implements a_2 {
   public final MutableIntState scope;
   public final Object settingsRepository;
   public final Object source;
   public final int variant;

   public OnboardingSettingsLambda(Object source, Object settingsRepository, MutableIntState scope, int variant) {
      this.variant = variant;
      this.source = source;
      this.settingsRepository = settingsRepository;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      Object result;
      int variant = this.variant;
      MutableIntState scope = this.scope;
      if (variant != 0) {
         if (variant != 1) {
            result = OnboardingScreenKt.requestPostNotificationPermission((PermissionsGate)this.source, (ManagedActivityResultLauncher)this.settingsRepository, scope);
         } else {
            result = OnboardingScreenKt.launchBatteryOptimizedSave((CoroutineScope)this.source, (SettingsRepository)this.settingsRepository, scope);
         }
      } else {
         result = OnboardingScreenKt.launchNotificationListenerSave((CoroutineScope)this.source, (SettingsRepository)this.settingsRepository, scope);
      }

      return result;
   }
}
