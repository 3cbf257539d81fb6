package com.jalrelia.messages.core.di;

import checks.ProvisionChecks;

import com.jalrelia.messages.core.db.AppDao;
import com.jalrelia.messages.core.db.JalreliaDatabase;

import inject.InstanceProvider;

/**
 * Provides the AppDao by pulling the database from dbProvider on every get call; any caching is up
 * to the provider passed in.
 */
public final class AppModule_ProvideAppDaoFactory implements InstanceProvider {
  private final InstanceProvider dbProvider;

  public AppModule_ProvideAppDaoFactory(InstanceProvider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AppDao get() {
    return provideAppDao((JalreliaDatabase) dbProvider.get());
  }

  public static AppModule_ProvideAppDaoFactory create(InstanceProvider dbProvider) {
    return new AppModule_ProvideAppDaoFactory(dbProvider);
  }

  public static AppDao provideAppDao(JalreliaDatabase db) {
    AppDao dao = AppModule.INSTANCE.provideAppDao(db);
    // A null DAO from the module fails here at provision time instead of later at first use.
    ProvisionChecks.checkNotNull(dao);
    return dao;
  }
}
