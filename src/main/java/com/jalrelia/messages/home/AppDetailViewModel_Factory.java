/*
 * Supplies AppDetailViewModel instances for Dagger from providers of the notification, category
 * and settings repositories. create wraps the three providers, get takes one value from each and
 * passes them to newInstance, and newInstance calls the constructor. No instance is cached here,
 * so each get builds a new view model; whether the repositories are shared depends on their
 * providers.
 */
package com.jalrelia.messages.home;

import com.jalrelia.messages.core.data.CategoryRepository;
import com.jalrelia.messages.core.data.NotificationRepository;
import com.jalrelia.messages.core.data.SettingsRepository;

import dagger.internal.Provider;

public final class AppDetailViewModel_Factory implements Provider<AppDetailViewModel> {
  /**
   * Kept as providers so the repositories are fetched at each get, not when the factory is made.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public AppDetailViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AppDetailViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in the order
    // notification, category, then settings; if one throws, the ones after it are skipped.
    return newInstance(notificationRepositoryProvider.get(), categoryRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static AppDetailViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new AppDetailViewModel_Factory(notificationRepositoryProvider, categoryRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three repositories skip Dagger; they are passed on in this
   * same order.
   */
  public static AppDetailViewModel newInstance(NotificationRepository notificationRepository,
      CategoryRepository categoryRepository, SettingsRepository settingsRepository) {
    return new AppDetailViewModel(notificationRepository, categoryRepository, settingsRepository);
  }
}
