/*
 * Builds a SettingsViewModel from five providers. get fetches a SettingsRepository,
 * NotificationRepository, DemoDataSeeder, PermissionsGate and Context in that order and passes
 * them to newInstance, which calls the constructor. Each call to get asks every provider again and
 * returns a new view model; create only stores the providers.
 */
package com.jalrelia.messages.settings;

import android.content.Context;

import com.jalrelia.messages.core.data.NotificationRepository;
import com.jalrelia.messages.core.data.SettingsRepository;
import com.jalrelia.messages.core.permissions.PermissionsGate;
import com.jalrelia.messages.debug.DemoDataSeeder;

import dagger.internal.Factory;

public final class SettingsViewModel_Factory implements Factory {
  /**
   * Providers stay unresolved until get runs.
   */
  private final Factory settingsRepositoryProvider;

  private final Factory notificationRepositoryProvider;

  private final Factory demoDataSeederProvider;

  private final Factory permissionsGateProvider;

  private final Factory contextProvider;

  /**
   * The parameter order must match create and the constructor; two swapped providers fail only
   * when get casts their results.
   */
  public SettingsViewModel_Factory(Factory settingsRepositoryProvider,
      Factory notificationRepositoryProvider,
      Factory demoDataSeederProvider,
      Factory permissionsGateProvider, Factory contextProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.demoDataSeederProvider = demoDataSeederProvider;
    this.permissionsGateProvider = permissionsGateProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each result is cast to the type newInstance expects; a provider that returns another type
    // throws ClassCastException here, before any view model is built.
    return newInstance((SettingsRepository) settingsRepositoryProvider.get(),
        (NotificationRepository) notificationRepositoryProvider.get(),
        (DemoDataSeeder) demoDataSeederProvider.get(), (PermissionsGate) permissionsGateProvider.get(),
        (Context) contextProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Factory settingsRepositoryProvider,
      Factory notificationRepositoryProvider,
      Factory demoDataSeederProvider,
      Factory permissionsGateProvider, Factory contextProvider) {
    return new SettingsViewModel_Factory(settingsRepositoryProvider, notificationRepositoryProvider, demoDataSeederProvider, permissionsGateProvider, contextProvider);
  }

  /**
   * Arguments reach the constructor in the order they are listed.
   */
  public static SettingsViewModel newInstance(SettingsRepository settingsRepository,
      NotificationRepository notificationRepository, DemoDataSeeder demoDataSeeder,
      PermissionsGate permissionsGate, Context context) {
    return new SettingsViewModel(settingsRepository, notificationRepository, demoDataSeeder, permissionsGate, context);
  }
}
