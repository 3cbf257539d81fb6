package com.jalrelia.messages.core.di;

import checks.ProvisionChecks;

import com.jalrelia.messages.core.db.ChatThreadDao;
import com.jalrelia.messages.core.db.JalreliaDatabase;

import inject.InstanceProvider;

/**
 * Provides the ChatThreadDao from the database supplied by dbProvider, asking the provider again
 * on each get call.
 */
public final class AppModule_ProvideChatThreadDaoFactory implements InstanceProvider {
  private final InstanceProvider dbProvider;

  public AppModule_ProvideChatThreadDaoFactory(InstanceProvider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ChatThreadDao get() {
    // The cast assumes dbProvider yields an JalreliaDatabase; any other type throws
    // ClassCastException here.
    return provideChatThreadDao((JalreliaDatabase) dbProvider.get());
  }

  public static AppModule_ProvideChatThreadDaoFactory create(InstanceProvider dbProvider) {
    return new AppModule_ProvideChatThreadDaoFactory(dbProvider);
  }

  public static ChatThreadDao provideChatThreadDao(JalreliaDatabase db) {
    ChatThreadDao dao = AppModule.INSTANCE.provideChatThreadDao(db);
    // A null DAO from the module fails here at provision time instead of later at first use.
    ProvisionChecks.checkNotNull(dao);
    return dao;
  }
}
