package com.jalrelia.messages.core.di;

import checks.ProvisionChecks;

import com.jalrelia.messages.core.db.SearchHistoryDao;
import com.jalrelia.messages.core.db.JalreliaDatabase;

import inject.InstanceProvider;

/**
 * Provides the SearchHistoryDao from the database supplied by dbProvider, asking the provider
 * again on each get call.
 */
public final class AppModule_ProvideSearchHistoryDaoFactory implements InstanceProvider {
  private final InstanceProvider dbProvider;

  public AppModule_ProvideSearchHistoryDaoFactory(InstanceProvider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchHistoryDao get() {
    // The cast assumes dbProvider yields an JalreliaDatabase; any other type throws
    // ClassCastException here.
    return provideSearchHistoryDao((JalreliaDatabase) dbProvider.get());
  }

  public static AppModule_ProvideSearchHistoryDaoFactory create(InstanceProvider dbProvider) {
    return new AppModule_ProvideSearchHistoryDaoFactory(dbProvider);
  }

  public static SearchHistoryDao provideSearchHistoryDao(JalreliaDatabase db) {
    SearchHistoryDao dao = AppModule.INSTANCE.provideSearchHistoryDao(db);
    // A null DAO from the module fails here at provision time instead of later at first use.
    ProvisionChecks.checkNotNull(dao);
    return dao;
  }
}
