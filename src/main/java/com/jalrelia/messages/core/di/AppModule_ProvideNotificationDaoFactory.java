package com.jalrelia.messages.core.di;

import checks.ProvisionChecks;

import com.jalrelia.messages.core.db.NotificationDao;
import com.jalrelia.messages.core.db.JalreliaDatabase;

import inject.InstanceProvider;

/**
 * Provides the NotificationDao from the database supplied by dbProvider, asking the provider again
 * on each get call.
 */
public final class AppModule_ProvideNotificationDaoFactory implements InstanceProvider {
  private final InstanceProvider dbProvider;

  public AppModule_ProvideNotificationDaoFactory(InstanceProvider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationDao get() {
    // The cast assumes dbProvider yields an JalreliaDatabase; any other type throws
    // ClassCastException here.
    return provideNotificationDao((JalreliaDatabase) dbProvider.get());
  }

  public static AppModule_ProvideNotificationDaoFactory create(InstanceProvider dbProvider) {
    return new AppModule_ProvideNotificationDaoFactory(dbProvider);
  }

  public static NotificationDao provideNotificationDao(JalreliaDatabase db) {
    NotificationDao dao = AppModule.INSTANCE.provideNotificationDao(db);
    // A null DAO from the module fails here at provision time instead of later at first use.
    ProvisionChecks.checkNotNull(dao);
    return dao;
  }
}
