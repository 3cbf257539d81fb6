/*
 * Resolves the NotificationDao binding: get takes the database from dbProvider, and
 * provideNotificationDao asks AppModule.INSTANCE for the DAO, then lets Preconditions throw if the
 * module returned null.
 */
package com.jalrelia.messages.core.di;

import dagger.internal.Preconditions;

import com.jalrelia.messages.core.db.NotificationDao;
import com.jalrelia.messages.core.db.JalreliaDatabase;

import dagger.internal.Factory;

public final class AppModule_ProvideNotificationDaoFactory implements Factory {
  private final Factory dbProvider;

  public AppModule_ProvideNotificationDaoFactory(Factory dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationDao get() {
    // The cast assumes dbProvider yields an JalreliaDatabase; any other type throws
    // ClassCastException here.
    return provideNotificationDao((JalreliaDatabase) dbProvider.get());
  }

  /**
   * Only wraps dbProvider; the database is not touched until get is called.
   */
  public static AppModule_ProvideNotificationDaoFactory create(Factory dbProvider) {
    return new AppModule_ProvideNotificationDaoFactory(dbProvider);
  }

  public static NotificationDao provideNotificationDao(JalreliaDatabase db) {
    NotificationDao dao = AppModule.INSTANCE.provideNotificationDao(db);
    // Keeps a null from the module from reaching injection sites.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
