/*
 * Provides a UserCategoryDao: the database flows from dbProvider through the cast in get into
 * provideUserCategoryDao, which delegates to AppModule.INSTANCE and checks the result for null.
 */
package com.jalrelia.messages.core.di;

import dagger.internal.Preconditions;

import com.jalrelia.messages.core.db.JalreliaDatabase;
import com.jalrelia.messages.core.db.UserCategoryDao;

import dagger.internal.Factory;

public final class AppModule_ProvideUserCategoryDaoFactory implements Factory {
  private final Factory dbProvider;

  /**
   * Keeps the provider rather than the database, so the database is looked up again on each get.
   */
  public AppModule_ProvideUserCategoryDaoFactory(Factory dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserCategoryDao get() {
    // The cast assumes dbProvider yields an JalreliaDatabase; any other type throws
    // ClassCastException here.
    return provideUserCategoryDao((JalreliaDatabase) dbProvider.get());
  }

  public static AppModule_ProvideUserCategoryDaoFactory create(Factory dbProvider) {
    return new AppModule_ProvideUserCategoryDaoFactory(dbProvider);
  }

  public static UserCategoryDao provideUserCategoryDao(JalreliaDatabase db) {
    UserCategoryDao dao = AppModule.INSTANCE.provideUserCategoryDao(db);
    // Failing here stops a null DAO from being injected.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
