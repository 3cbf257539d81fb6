package com.jalrelia.messages.onboarding;

import Y4.a_2;

import com.jalrelia.messages.core.data.NotificationRepository;
import com.jalrelia.messages.core.data.SettingsRepository;
import com.jalrelia.messages.core.permissions.PermissionsGate;

import i5.d_2;

/**
 * Fills OnboardingActivity's three injected fields. Each provider's get() runs once per
 * injectMembers call.
 */
public final class OnboardingActivity_MembersInjector implements a_2 {
   private final d_2 notificationRepositoryProvider;
   private final d_2 permissionsGateProvider;
   private final d_2 settingsRepositoryProvider;

   /**
    * The argument order is gate, settings, notifications. All three are d_2, so swapped providers
    * compile and fail only at the casts in injectMembers.
    */
   public OnboardingActivity_MembersInjector(d_2 permissionsGate, d_2 settingsRepository, d_2 notificationRepository) {
      this.permissionsGateProvider = permissionsGate;
      this.settingsRepositoryProvider = settingsRepository;
      this.notificationRepositoryProvider = notificationRepository;
   }

   public static a_2 create(d_2 permissionsGate, d_2 settingsRepository, d_2 notificationRepository) {
      return new OnboardingActivity_MembersInjector(permissionsGate, settingsRepository, notificationRepository);
   }

   public static void injectNotificationRepository(OnboardingActivity instance, NotificationRepository notificationRepository) {
      instance.notificationRepository = notificationRepository;
   }

   public static void injectPermissionsGate(OnboardingActivity instance, PermissionsGate permissionsGate) {
      instance.permissionsGate = permissionsGate;
   }

   public static void injectSettingsRepository(OnboardingActivity instance, SettingsRepository settingsRepository) {
      instance.settingsRepository = settingsRepository;
   }

   public void injectMembers(Object instance) {
      // A non-OnboardingActivity argument throws ClassCastException.
      injectMembers((OnboardingActivity)instance);
   }

   public void injectMembers(OnboardingActivity instance) {
      // Fields are set gate, settings, notifications in that order. If one provider throws, the
      // later fields stay unset.
      injectPermissionsGate(instance, (PermissionsGate)this.permissionsGateProvider.get());
      injectSettingsRepository(instance, (SettingsRepository)this.settingsRepositoryProvider.get());
      injectNotificationRepository(instance, (NotificationRepository)this.notificationRepositoryProvider.get());
   }
}
