/*
 * Injects AppDetailActivity's fields: injectMembers fetches a SettingsRepository from the held
 * provider and writes it into the activity's settingsRepository field through the static helper.
 * Callers that already hold a repository can use that helper directly.
 */
package com.jalrelia.messages.home;

import com.jalrelia.messages.core.data.SettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppDetailActivity_MembersInjector implements MembersInjector<AppDetailActivity> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public AppDetailActivity_MembersInjector(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<AppDetailActivity> create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new AppDetailActivity_MembersInjector(settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(AppDetailActivity instance) {
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectSettingsRepository(AppDetailActivity instance,
      SettingsRepository settingsRepository) {
    // The field is written directly, so it must stay visible from this package, and a null
    // argument is stored as it is.
    instance.settingsRepository = settingsRepository;
  }
}
