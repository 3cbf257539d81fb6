/*
 * Builds a new SettingsRepository from a Context on every get call, reading the Context from the
 * stored Provider each time, so no instance is cached.
 */
package com.jalrelia.messages.core.data;

import android.content.Context;

import dagger.internal.Provider;

public final class SettingsRepository_Factory implements Provider {
  private final Provider contextProvider;

  public SettingsRepository_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsRepository get() {
    // If the Provider yields anything other than a Context, this cast throws ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static SettingsRepository_Factory create(Provider contextProvider) {
    return new SettingsRepository_Factory(contextProvider);
  }

  public static SettingsRepository newInstance(Context context) {
    return new SettingsRepository(context);
  }
}
