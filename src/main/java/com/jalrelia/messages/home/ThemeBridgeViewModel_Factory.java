/*
 * Builds a ThemeBridgeViewModel for Dagger, taking its SettingsRepository from a provider factory
 * on each get call.
 */
package com.jalrelia.messages.home;

import com.jalrelia.messages.core.data.SettingsRepository;

import dagger.internal.Factory;

public final class ThemeBridgeViewModel_Factory implements Factory {
  /**
   * This provider is queried on every get, so each view model receives whatever repository the
   * provider returns at that moment.
   */
  private final Factory settingsRepositoryProvider;

  public ThemeBridgeViewModel_Factory(Factory settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ThemeBridgeViewModel get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // SettingsRepository.
    return newInstance((SettingsRepository) settingsRepositoryProvider.get());
  }

  public static ThemeBridgeViewModel_Factory create(
      Factory settingsRepositoryProvider) {
    return new ThemeBridgeViewModel_Factory(settingsRepositoryProvider);
  }

  public static ThemeBridgeViewModel newInstance(SettingsRepository settingsRepository) {
    return new ThemeBridgeViewModel(settingsRepository);
  }
}
