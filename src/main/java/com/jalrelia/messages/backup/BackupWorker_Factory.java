/*
 * Builds a BackupWorker from a context and worker parameters given on each call, plus a settings
 * repository taken from the stored provider. newInstance takes all three values directly, while
 * create only wraps the provider in a new factory.
 */
package com.jalrelia.messages.backup;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jalrelia.messages.core.data.SettingsRepository;

import dagger.internal.Provider;

public final class BackupWorker_Factory {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public BackupWorker_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static BackupWorker_Factory create(Provider<SettingsRepository> settingsRepositoryProvider) {
    return new BackupWorker_Factory(settingsRepositoryProvider);
  }

  public static BackupWorker newInstance(Context context, WorkerParameters params,
      SettingsRepository settingsRepository) {
    return new BackupWorker(context, params, settingsRepository);
  }

  public BackupWorker get(Context context, WorkerParameters params) {
    // The provider is queried once for each worker built, not once when the factory is
    // constructed.
    return newInstance(context, params, settingsRepositoryProvider.get());
  }
}
