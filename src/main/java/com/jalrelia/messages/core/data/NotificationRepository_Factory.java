package com.jalrelia.messages.core.data;

import android.content.Context;

import com.jalrelia.messages.core.db.AppDao;
import com.jalrelia.messages.core.db.ChatThreadDao;
import com.jalrelia.messages.core.db.NotificationDao;

import i5.d_2;

/**
 * Holds six d_2 values. ChatThreadIndexer and SettingsRepository are among them, so building one
 * repository also triggers their own construction through those d_2 values.
 */
public final class NotificationRepository_Factory implements d_2 {
  private final d_2 contextProvider;

  private final d_2 notificationDaoProvider;

  private final d_2 appDaoProvider;

  private final d_2 chatThreadDaoProvider;

  private final d_2 chatThreadIndexerProvider;

  private final d_2 settingsRepositoryProvider;

  public NotificationRepository_Factory(d_2 contextProvider,
      d_2 notificationDaoProvider, d_2 appDaoProvider,
      d_2 chatThreadDaoProvider,
      d_2 chatThreadIndexerProvider,
      d_2 settingsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.appDaoProvider = appDaoProvider;
    this.chatThreadDaoProvider = chatThreadDaoProvider;
    this.chatThreadIndexerProvider = chatThreadIndexerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public NotificationRepository get() {
    // Every dependency is read from its d_2 on each call, so each get returns a new repository.
    // The casts follow the constructor order: context, notification DAO, app DAO, chat thread DAO,
    // indexer, settings. A d_2 yielding a different type throws ClassCastException.
    return newInstance((Context) contextProvider.get(), (NotificationDao) notificationDaoProvider.get(), (AppDao) appDaoProvider.get(), (ChatThreadDao) chatThreadDaoProvider.get(), (ChatThreadIndexer) chatThreadIndexerProvider.get(), (SettingsRepository) settingsRepositoryProvider.get());
  }

  public static NotificationRepository_Factory create(d_2 contextProvider,
      d_2 notificationDaoProvider, d_2 appDaoProvider,
      d_2 chatThreadDaoProvider,
      d_2 chatThreadIndexerProvider,
      d_2 settingsRepositoryProvider) {
    return new NotificationRepository_Factory(contextProvider, notificationDaoProvider, appDaoProvider, chatThreadDaoProvider, chatThreadIndexerProvider, settingsRepositoryProvider);
  }

  /**
   * Skips the stored d_2 values entirely. Its parameter order mirrors the NotificationRepository
   * constructor exactly.
   */
  public static NotificationRepository newInstance(Context context,
      NotificationDao notificationDao, AppDao appDao, ChatThreadDao chatThreadDao,
      ChatThreadIndexer chatThreadIndexer, SettingsRepository settingsRepository) {
    return new NotificationRepository(context, notificationDao, appDao, chatThreadDao, chatThreadIndexer, settingsRepository);
  }
}
