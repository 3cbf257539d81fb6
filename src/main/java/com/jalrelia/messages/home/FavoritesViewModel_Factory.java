/*
 * Supplies FavoritesViewModel instances for Dagger from a notification repository provider and a
 * settings repository provider. get takes one value from each provider, notification first, and
 * passes them to newInstance, which calls the constructor; create only wraps the providers.
 * Nothing is cached, so every get yields a new view model.
 */
package com.jalrelia.messages.home;

import com.jalrelia.messages.core.data.NotificationRepository;
import com.jalrelia.messages.core.data.SettingsRepository;

import dagger.internal.Provider;

public final class FavoritesViewModel_Factory implements Provider<FavoritesViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public FavoritesViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public FavoritesViewModel get() {
    return newInstance(notificationRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new FavoritesViewModel_Factory(notificationRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both repositories; they reach the constructor
   * unchanged and in this order.
   */
  public static FavoritesViewModel newInstance(NotificationRepository notificationRepository,
      SettingsRepository settingsRepository) {
    return new FavoritesViewModel(notificationRepository, settingsRepository);
  }
}
