package com.jalrelia.messages.backup;

import android.content.Context;

import androidx.work.WorkerParameters;

import i5.d_2;

/**
 * Adapts BackupWorker_Factory to the assisted-factory interface, passing context and params
 * through unchanged.
 */
public final class BackupWorker_AssistedFactory_Impl implements BackupWorker_AssistedFactory {
  private final BackupWorker_Factory delegateFactory;

  public BackupWorker_AssistedFactory_Impl(BackupWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BackupWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  /**
   * Both static creators wrap a new Impl in i5.b_2. The two differ only in the declared return
   * type.
   */
  public static j5.a_2<BackupWorker_AssistedFactory> create(
      BackupWorker_Factory delegateFactory) {
    return new i5.b_2(new BackupWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static d_2<BackupWorker_AssistedFactory> createFactoryProvider(
      BackupWorker_Factory delegateFactory) {
    return new i5.b_2(new BackupWorker_AssistedFactory_Impl(delegateFactory));
  }
}
