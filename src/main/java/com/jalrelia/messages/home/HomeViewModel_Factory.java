/*
 * Supplies HomeViewModel instances for Dagger from providers of the notification, category and
 * settings repositories. create wraps the providers, get takes one value from each and passes the
 * three to newInstance, and newInstance calls the HomeViewModel constructor. The factory stores no
 * view model, so each get call builds a new one.
 */
package com.jalrelia.messages.home;

import com.jalrelia.messages.core.data.CategoryRepository;
import com.jalrelia.messages.core.data.NotificationRepository;
import com.jalrelia.messages.core.data.SettingsRepository;

import dagger.internal.Provider;

public final class HomeViewModel_Factory implements Provider<HomeViewModel> {
  /**
   * Each repository is resolved through its provider at every get, not when the factory is made.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public HomeViewModel_Factory(Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Left-to-right argument evaluation fixes the order notification, category, settings; a
    // provider that throws stops the build and skips the ones after it.
    return newInstance(notificationRepositoryProvider.get(), categoryRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new HomeViewModel_Factory(notificationRepositoryProvider, categoryRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Callers holding all three repositories can build the view model here without Dagger, passing
   * them in this order.
   */
  public static HomeViewModel newInstance(NotificationRepository notificationRepository,
      CategoryRepository categoryRepository, SettingsRepository settingsRepository) {
    return new HomeViewModel(notificationRepository, categoryRepository, settingsRepository);
  }
}
