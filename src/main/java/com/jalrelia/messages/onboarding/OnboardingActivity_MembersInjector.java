/*
 * Fills OnboardingActivity's injected fields from three providers: permissions gate, settings
 * repository and notification repository. create or the constructor captures the providers.
 * injectMembers pulls one value from each provider on every call, in that order, and writes it
 * through the static inject helpers, which assign the activity's fields directly and can also be
 * called on their own.
 */
package com.jalrelia.messages.onboarding;

import dagger.MembersInjector;

import com.jalrelia.messages.core.data.NotificationRepository;
import com.jalrelia.messages.core.data.SettingsRepository;
import com.jalrelia.messages.core.permissions.PermissionsGate;

import dagger.internal.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector {
   private final Provider notificationRepositoryProvider;
   private final Provider permissionsGateProvider;
   private final Provider settingsRepositoryProvider;

   /**
    * The argument order is gate, settings, notifications. All three are Provider, so swapped providers
    * compile and fail only at the casts in injectMembers.
    */
   public OnboardingActivity_MembersInjector(Provider permissionsGate, Provider settingsRepository, Provider notificationRepository) {
      this.permissionsGateProvider = permissionsGate;
      this.settingsRepositoryProvider = settingsRepository;
      this.notificationRepositoryProvider = notificationRepository;
   }

   /**
    * Static factory with the same argument order as the constructor.
    */
   public static MembersInjector create(Provider permissionsGate, Provider settingsRepository, Provider notificationRepository) {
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

   /**
    * Untyped bridge for the MembersInjector interface; a non-OnboardingActivity argument throws
    * ClassCastException here.
    */
   public void injectMembers(Object instance) {
      injectMembers((OnboardingActivity)instance);
   }

   public void injectMembers(OnboardingActivity instance) {
      // Each get runs anew per injection, so a provider that creates new instances gives each
      // activity its own object.
      injectPermissionsGate(instance, (PermissionsGate)this.permissionsGateProvider.get());
      injectSettingsRepository(instance, (SettingsRepository)this.settingsRepositoryProvider.get());
      injectNotificationRepository(instance, (NotificationRepository)this.notificationRepositoryProvider.get());
   }
}
