package com.jalrelia.messages.core.data;

import com.jalrelia.messages.core.db.AppDao;
import com.jalrelia.messages.core.db.ChatThreadDao;
import com.jalrelia.messages.core.db.NotificationDao;

import dagger.internal.Provider;

/**
 * Each get call creates a fresh ChatThreadIndexer from three stored Provider values. No instance is
 * kept.
 */
public final class ChatThreadIndexer_Factory implements Provider {
  private final Provider notificationDaoProvider;

  private final Provider chatThreadDaoProvider;

  private final Provider appDaoProvider;

  public ChatThreadIndexer_Factory(Provider notificationDaoProvider,
      Provider chatThreadDaoProvider, Provider appDaoProvider) {
    this.notificationDaoProvider = notificationDaoProvider;
    this.chatThreadDaoProvider = chatThreadDaoProvider;
    this.appDaoProvider = appDaoProvider;
  }

  @Override
  public ChatThreadIndexer get() {
    // Arguments are fetched in constructor order: notification DAO, chat thread DAO, then app DAO.
    // Swapping them breaks the match, and a Provider yielding another type fails its cast with
    // ClassCastException.
    return newInstance((NotificationDao) notificationDaoProvider.get(), (ChatThreadDao) chatThreadDaoProvider.get(), (AppDao) appDaoProvider.get());
  }

  public static ChatThreadIndexer_Factory create(
      Provider notificationDaoProvider,
      Provider chatThreadDaoProvider, Provider appDaoProvider) {
    return new ChatThreadIndexer_Factory(notificationDaoProvider, chatThreadDaoProvider, appDaoProvider);
  }

  /**
   * Static path for building the indexer from ready DAOs, without going through any Provider.
   */
  public static ChatThreadIndexer newInstance(NotificationDao notificationDao,
      ChatThreadDao chatThreadDao, AppDao appDao) {
    return new ChatThreadIndexer(notificationDao, chatThreadDao, appDao);
  }
}
