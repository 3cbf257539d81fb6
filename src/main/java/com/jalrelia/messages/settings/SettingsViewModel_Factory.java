package com.jalrelia.messages.settings;

import android.content.Context;

import com.jalrelia.messages.core.data.NotificationRepository;
import com.jalrelia.messages.core.data.SettingsRepository;
import com.jalrelia.messages.core.permissions.PermissionsGate;
import com.jalrelia.messages.debug.DemoDataSeeder;

import inject.InstanceProvider;

/**
 * Supplies a new SettingsViewModel on every get call from five providers, reading each provider
 * anew each time.
 */
public final class SettingsViewModel_Factory implements InstanceProvider {
  private final InstanceProvider settingsRepositoryProvider;

  private final InstanceProvider notificationRepositoryProvider;

  private final InstanceProvider demoDataSeederProvider;

  private final InstanceProvider permissionsGateProvider;

  private final InstanceProvider contextProvider;

  public SettingsViewModel_Factory(InstanceProvider settingsRepositoryProvider,
      InstanceProvider notificationRepositoryProvider,
      InstanceProvider demoDataSeederProvider,
      InstanceProvider permissionsGateProvider, InstanceProvider contextProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.demoDataSeederProvider = demoDataSeederProvider;
    this.permissionsGateProvider = permissionsGateProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Provider order is fixed: settings, notifications, seeder, permissions gate, context.
    // Swapping two providers compiles but throws ClassCastException here at runtime.
    return newInstance((SettingsRepository) settingsRepositoryProvider.get(),
        (NotificationRepository) notificationRepositoryProvider.get(),
        (DemoDataSeeder) demoDataSeederProvider.get(), (PermissionsGate) permissionsGateProvider.get(),
        (Context) contextProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor, which get relies on for its casts.
   */
  public static SettingsViewModel_Factory create(
      InstanceProvider settingsRepositoryProvider,
      InstanceProvider notificationRepositoryProvider,
      InstanceProvider demoDataSeederProvider,
      InstanceProvider permissionsGateProvider, InstanceProvider contextProvider) {
    return new SettingsViewModel_Factory(settingsRepositoryProvider, notificationRepositoryProvider, demoDataSeederProvider, permissionsGateProvider, contextProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, skipping the providers; argument order
   * matches the view model's constructor.
   */
  public static SettingsViewModel newInstance(SettingsRepository settingsRepository,
      NotificationRepository notificationRepository, DemoDataSeeder demoDataSeeder,
      PermissionsGate permissionsGate, Context context) {
    return new SettingsViewModel(settingsRepository, notificationRepository, demoDataSeeder, permissionsGate, context);
  }
}
