package com.jalrelia.messages.core.data;

import android.content.Context;

import i5.d_2;

public final class SettingsRepository_Factory implements d_2 {
  private final d_2 contextProvider;

  public SettingsRepository_Factory(d_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsRepository get() {
    // Reads the Context on each call and builds a new SettingsRepository. A value that is not a
    // Context fails the cast.
    return newInstance((Context) contextProvider.get());
  }

  public static SettingsRepository_Factory create(d_2 contextProvider) {
    return new SettingsRepository_Factory(contextProvider);
  }

  public static SettingsRepository newInstance(Context context) {
    return new SettingsRepository(context);
  }
}
