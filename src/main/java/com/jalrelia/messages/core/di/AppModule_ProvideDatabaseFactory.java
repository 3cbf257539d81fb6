/*
 * Builds the app database from an Android Context: the Context comes from contextProvider, and
 * provideDatabase forwards it to AppModule.INSTANCE and fails fast when the module returns null.
 */
package com.jalrelia.messages.core.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.jalrelia.messages.core.db.JalreliaDatabase;

import dagger.internal.Factory;

/**
 * Provides the JalreliaDatabase from the Context given by contextProvider; each get call asks the
 * module again.
 */
public final class AppModule_ProvideDatabaseFactory implements Factory {
  private final Factory contextProvider;

  public AppModule_ProvideDatabaseFactory(Factory contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JalreliaDatabase get() {
    // A value from contextProvider that is not a Context fails here with ClassCastException before
    // the module is reached.
    return provideDatabase((Context) contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(Factory contextProvider) {
    return new AppModule_ProvideDatabaseFactory(contextProvider);
  }

  public static JalreliaDatabase provideDatabase(Context context) {
    JalreliaDatabase database = AppModule.INSTANCE.provideDatabase(context);
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
