package com.jalrelia.messages.core.data;

import android.content.Context;

import com.jalrelia.messages.core.db.AppDao;
import com.jalrelia.messages.core.db.ChatThreadDao;
import com.jalrelia.messages.core.db.NotificationDao;

import dagger.internal.Provider;

/**
 * Holds six Provider values. ChatThreadIndexer and SettingsRepository are among them, so building one
 * repository also triggers their own construction through those Provider values.
 */
public final class NotificationRepository_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider notificationDaoProvider;

  private final Provider appDaoProvider;

  private final Provider chatThreadDaoProvider;

  private final Provider chatThreadIndexerProvider;

  private final Provider settingsRepositoryProvider;

  public NotificationRepository_Factory(Provider contextProvider,
      Provider notificationDaoProvider, Provider appDaoProvider,
      Provider chatThreadDaoProvider,
      Provider chatThreadIndexerProvider,
      Provider settingsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.appDaoProvider = appDaoProvider;
    this.chatThreadDaoProvider = chatThreadDaoProvider;
    this.chatThreadIndexerProvider = chatThreadIndexerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public NotificationRepository get() {
    // Every dependency is read from its Provider on each call, so each get returns a new repository.
    // The casts follow the constructor order: context, notification DAO, app DAO, chat thread DAO,
    // indexer, settings. A Provider yielding a different type throws ClassCastException.
    return newInstance((Context) contextProvider.get(), (NotificationDao) notificationDaoProvider.get(), (AppDao) appDaoProvider.get(), (ChatThreadDao) chatThreadDaoProvider.get(), (ChatThreadIndexer) chatThreadIndexerProvider.get(), (SettingsRepository) settingsRepositoryProvider.get());
  }

  public static NotificationRepository_Factory create(Provider contextProvider,
      Provider notificationDaoProvider, Provider appDaoProvider,
      Provider chatThreadDaoProvider,
      Provider chatThreadIndexerProvider,
      Provider settingsRepositoryProvider) {
    return new NotificationRepository_Factory(contextProvider, notificationDaoProvider, appDaoProvider, chatThreadDaoProvider, chatThreadIndexerProvider, settingsRepositoryProvider);
  }

  /**
   * Skips the stored Provider values entirely. Its parameter order mirrors the NotificationRepository
   * constructor exactly.
   */
  public static NotificationRepository newInstance(Context context,
      NotificationDao notificationDao, AppDao appDao, ChatThreadDao chatThreadDao,
      ChatThreadIndexer chatThreadIndexer, SettingsRepository settingsRepository) {
    return new NotificationRepository(context, notificationDao, appDao, chatThreadDao, chatThreadIndexer, settingsRepository);
  }
}
