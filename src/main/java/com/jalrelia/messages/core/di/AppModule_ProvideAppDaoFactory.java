/*
 * Supplies an AppDao to the Dagger graph: get takes the database from dbProvider, casts it, and
 * passes it to provideAppDao, which asks AppModule.INSTANCE for the DAO and checks the result for
 * null before returning it.
 */
package com.jalrelia.messages.core.di;

import dagger.internal.Preconditions;

import com.jalrelia.messages.core.db.AppDao;
import com.jalrelia.messages.core.db.JalreliaDatabase;

import dagger.internal.Factory;

public final class AppModule_ProvideAppDaoFactory implements Factory {
  private final Factory dbProvider;

  public AppModule_ProvideAppDaoFactory(Factory dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AppDao get() {
    // Each call asks dbProvider again; this class caches nothing itself.
    return provideAppDao((JalreliaDatabase) dbProvider.get());
  }

  public static AppModule_ProvideAppDaoFactory create(Factory dbProvider) {
    return new AppModule_ProvideAppDaoFactory(dbProvider);
  }

  public static AppDao provideAppDao(JalreliaDatabase db) {
    AppDao dao = AppModule.INSTANCE.provideAppDao(db);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
