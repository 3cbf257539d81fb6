/*
 * Supplies a ChatThreadDao: get resolves the database through dbProvider and hands it to the
 * static provideChatThreadDao, which delegates to AppModule.INSTANCE and rejects a null result.
 */
package com.jalrelia.messages.core.di;

import dagger.internal.Preconditions;

import com.jalrelia.messages.core.db.ChatThreadDao;
import com.jalrelia.messages.core.db.JalreliaDatabase;

import dagger.internal.Factory;

public final class AppModule_ProvideChatThreadDaoFactory implements Factory {
  private final Factory dbProvider;

  public AppModule_ProvideChatThreadDaoFactory(Factory dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ChatThreadDao get() {
    // The cast assumes dbProvider yields an JalreliaDatabase; any other type throws
    // ClassCastException here.
    return provideChatThreadDao((JalreliaDatabase) dbProvider.get());
  }

  /**
   * Only stores dbProvider; nothing is resolved until get runs, and each get repeats the lookup.
   */
  public static AppModule_ProvideChatThreadDaoFactory create(Factory dbProvider) {
    return new AppModule_ProvideChatThreadDaoFactory(dbProvider);
  }

  public static ChatThreadDao provideChatThreadDao(JalreliaDatabase db) {
    ChatThreadDao dao = AppModule.INSTANCE.provideChatThreadDao(db);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
