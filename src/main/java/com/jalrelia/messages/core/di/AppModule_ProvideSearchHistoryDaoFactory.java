/*
 * Yields a SearchHistoryDao for injection by passing dbProvider's database to
 * AppModule.provideSearchHistoryDao; the static method can also be called directly with a database
 * already in hand, bypassing the provider.
 */
package com.jalrelia.messages.core.di;

import dagger.internal.Preconditions;

import com.jalrelia.messages.core.db.SearchHistoryDao;
import com.jalrelia.messages.core.db.JalreliaDatabase;

import dagger.internal.Factory;

public final class AppModule_ProvideSearchHistoryDaoFactory implements Factory {
  private final Factory dbProvider;

  public AppModule_ProvideSearchHistoryDaoFactory(Factory dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchHistoryDao get() {
    // The cast assumes dbProvider yields an JalreliaDatabase; any other type throws
    // ClassCastException here.
    return provideSearchHistoryDao((JalreliaDatabase) dbProvider.get());
  }

  /**
   * Nothing runs on the provider until get is invoked, and every get call repeats the lookup.
   */
  public static AppModule_ProvideSearchHistoryDaoFactory create(Factory dbProvider) {
    return new AppModule_ProvideSearchHistoryDaoFactory(dbProvider);
  }

  public static SearchHistoryDao provideSearchHistoryDao(JalreliaDatabase db) {
    SearchHistoryDao dao = AppModule.INSTANCE.provideSearchHistoryDao(db);
    // A null from the module surfaces here as NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
