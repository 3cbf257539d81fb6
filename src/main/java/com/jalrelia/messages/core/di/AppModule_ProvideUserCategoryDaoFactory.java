package com.jalrelia.messages.core.di;

import checks.ProvisionChecks;

import com.jalrelia.messages.core.db.JalreliaDatabase;
import com.jalrelia.messages.core.db.UserCategoryDao;

import inject.InstanceProvider;

/**
 * Provides the UserCategoryDao from the database supplied by dbProvider, asking the provider again
 * on each get call.
 */
public final class AppModule_ProvideUserCategoryDaoFactory implements InstanceProvider {
  private final InstanceProvider dbProvider;

  public AppModule_ProvideUserCategoryDaoFactory(InstanceProvider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserCategoryDao get() {
    // The cast assumes dbProvider yields an JalreliaDatabase; any other type throws
    // ClassCastException here.
    return provideUserCategoryDao((JalreliaDatabase) dbProvider.get());
  }

  public static AppModule_ProvideUserCategoryDaoFactory create(InstanceProvider dbProvider) {
    return new AppModule_ProvideUserCategoryDaoFactory(dbProvider);
  }

  public static UserCategoryDao provideUserCategoryDao(JalreliaDatabase db) {
    UserCategoryDao dao = AppModule.INSTANCE.provideUserCategoryDao(db);
    // A null DAO from the module fails here at provision time instead of later at first use.
    ProvisionChecks.checkNotNull(dao);
    return dao;
  }
}
