package com.jalrelia.messages.backup;

import android.content.Context;

import com.jalrelia.messages.core.data.CategoryRepository;
import com.jalrelia.messages.core.data.NotificationRepository;
import com.jalrelia.messages.core.data.SettingsRepository;
import com.jalrelia.messages.core.db.JalreliaDatabase;

import i5.d_2;

/**
 * Builds a BackupViewModel from five providers. Each get() makes a new view model, asking every
 * provider for its value at that moment rather than caching them.
 */
public final class BackupViewModel_Factory implements d_2<BackupViewModel> {
  private final d_2<SettingsRepository> settingsRepositoryProvider;

  private final d_2<JalreliaDatabase> databaseProvider;

  private final d_2<NotificationRepository> notificationRepositoryProvider;

  private final d_2<CategoryRepository> categoryRepositoryProvider;

  private final d_2<Context> contextProvider;

  public BackupViewModel_Factory(d_2<SettingsRepository> settingsRepositoryProvider,
      d_2<JalreliaDatabase> databaseProvider,
      d_2<NotificationRepository> notificationRepositoryProvider,
      d_2<CategoryRepository> categoryRepositoryProvider, d_2<Context> contextProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BackupViewModel get() {
    // Arguments go to newInstance in constructor order. Swapping two providers of the same type
    // would still compile, so the order here must match BackupViewModel's constructor.
    return newInstance(settingsRepositoryProvider.get(), databaseProvider.get(), notificationRepositoryProvider.get(), categoryRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point that only wraps the providers. No provider is read until get() is called.
   */
  public static BackupViewModel_Factory create(
      d_2<SettingsRepository> settingsRepositoryProvider,
      d_2<JalreliaDatabase> databaseProvider,
      d_2<NotificationRepository> notificationRepositoryProvider,
      d_2<CategoryRepository> categoryRepositoryProvider, d_2<Context> contextProvider) {
    return new BackupViewModel_Factory(settingsRepositoryProvider, databaseProvider, notificationRepositoryProvider, categoryRepositoryProvider, contextProvider);
  }

  /**
   * Builds the view model directly from ready values, bypassing the providers.
   */
  public static BackupViewModel newInstance(SettingsRepository settingsRepository,
      JalreliaDatabase database, NotificationRepository notificationRepository,
      CategoryRepository categoryRepository, Context context) {
    return new BackupViewModel(settingsRepository, database, notificationRepository, categoryRepository, context);
  }
}
