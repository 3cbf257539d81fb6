package com.jalrelia.messages.onboarding;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableIntState;

import com.jalrelia.messages.core.data.SettingsRepository;
import com.jalrelia.messages.core.permissions.PermissionsGate;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.jvm.functions.Function0;

/**
 * The types of scopeOrGate and repositoryOrLauncher depend on variant. Variants 0 and 1 take a CoroutineScope and a
 * SettingsRepository. Any other value takes a PermissionsGate and a ManagedActivityResultLauncher, matching the field names.
 * Wrong types fail only when invoked.
 */
public final class OnboardingSettingsLambda implements Function0 {
   public final MutableIntState page;
   public final Object repositoryOrLauncher;
   public final Object scopeOrGate;
   public final int variant;

   public OnboardingSettingsLambda(Object scopeOrGate, Object repositoryOrLauncher, MutableIntState page, int variant) {
      this.variant = variant;
      this.scopeOrGate = scopeOrGate;
      this.repositoryOrLauncher = repositoryOrLauncher;
      this.page = page;
   }

   @Override
   public final Object invoke() {
      Object result;
      if (this.variant != 0) {
         if (this.variant != 1) {
            result = OnboardingScreenKt.requestPostNotificationPermission((PermissionsGate)this.scopeOrGate, (ManagedActivityResultLauncher)this.repositoryOrLauncher, this.page);
         } else {
            result = OnboardingScreenKt.launchBatterySkip((CoroutineScope)this.scopeOrGate, (SettingsRepository)this.repositoryOrLauncher, this.page);
         }
      } else {
         result = OnboardingScreenKt.launchPostNotificationSkip((CoroutineScope)this.scopeOrGate, (SettingsRepository)this.repositoryOrLauncher, this.page);
      }

      return result;
   }
}
