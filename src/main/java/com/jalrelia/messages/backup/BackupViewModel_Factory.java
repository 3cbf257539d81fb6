/*
 * Builds BackupViewModel instances from five dependency providers. create only wraps the providers
 * in a factory. Each get call asks every provider for a value at that moment and hands the five
 * results to newInstance. newInstance calls the constructor in a fixed order: settings repository,
 * database, notification repository, category repository, context. newInstance can also be called
 * directly with ready objects, skipping the providers.
 */
package com.jalrelia.messages.backup;

import android.content.Context;

import com.jalrelia.messages.core.data.CategoryRepository;
import com.jalrelia.messages.core.data.NotificationRepository;
import com.jalrelia.messages.core.data.SettingsRepository;
import com.jalrelia.messages.core.db.JalreliaDatabase;

import dagger.internal.Provider;

public final class BackupViewModel_Factory implements Provider<BackupViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<JalreliaDatabase> databaseProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<Context> contextProvider;

  public BackupViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<JalreliaDatabase> databaseProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider, Provider<Context> contextProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BackupViewModel get() {
    // The providers are read on every call, so whether the view model gets shared or new
    // dependencies depends on the providers themselves, not on this factory.
    return newInstance(settingsRepositoryProvider.get(), databaseProvider.get(), notificationRepositoryProvider.get(), categoryRepositoryProvider.get(), contextProvider.get());
  }

  public static BackupViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<JalreliaDatabase> databaseProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider, Provider<Context> contextProvider) {
    return new BackupViewModel_Factory(settingsRepositoryProvider, databaseProvider, notificationRepositoryProvider, categoryRepositoryProvider, contextProvider);
  }

  /**
   * Takes the same argument order that get uses, so both routes build the view model from the same
   * inputs.
   */
  public static BackupViewModel newInstance(SettingsRepository settingsRepository,
      JalreliaDatabase database, NotificationRepository notificationRepository,
      CategoryRepository categoryRepository, Context context) {
    return new BackupViewModel(settingsRepository, database, notificationRepository, categoryRepository, context);
  }
}
