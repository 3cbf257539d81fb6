package com.jalrelia.messages.core.data;

import com.jalrelia.messages.core.db.AppDao;
import com.jalrelia.messages.core.db.ChatThreadDao;
import com.jalrelia.messages.core.db.NotificationDao;

import i5.d_2;

/**
 * Each get call creates a fresh ChatThreadIndexer from three stored d_2 values. No instance is
 * kept.
 */
public final class ChatThreadIndexer_Factory implements d_2 {
  private final d_2 notificationDaoProvider;

  private final d_2 chatThreadDaoProvider;

  private final d_2 appDaoProvider;

  public ChatThreadIndexer_Factory(d_2 notificationDaoProvider,
      d_2 chatThreadDaoProvider, d_2 appDaoProvider) {
    this.notificationDaoProvider = notificationDaoProvider;
    this.chatThreadDaoProvider = chatThreadDaoProvider;
    this.appDaoProvider = appDaoProvider;
  }

  @Override
  public ChatThreadIndexer get() {
    // Arguments are fetched in constructor order: notification DAO, chat thread DAO, then app DAO.
    // Swapping them breaks the match, and a d_2 yielding another type fails its cast with
    // ClassCastException.
    return newInstance((NotificationDao) notificationDaoProvider.get(), (ChatThreadDao) chatThreadDaoProvider.get(), (AppDao) appDaoProvider.get());
  }

  public static ChatThreadIndexer_Factory create(
      d_2 notificationDaoProvider,
      d_2 chatThreadDaoProvider, d_2 appDaoProvider) {
    return new ChatThreadIndexer_Factory(notificationDaoProvider, chatThreadDaoProvider, appDaoProvider);
  }

  /**
   * Static path for building the indexer from ready DAOs, without going through any d_2.
   */
  public static ChatThreadIndexer newInstance(NotificationDao notificationDao,
      ChatThreadDao chatThreadDao, AppDao appDao) {
    return new ChatThreadIndexer(notificationDao, chatThreadDao, appDao);
  }
}
