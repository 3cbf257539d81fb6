/*
 * Adapts BackupWorker_Factory to the assisted-factory interface. create passes the caller's
 * context and worker parameters, both supplied at run time, to the delegate's get, which adds the
 * injected settings repository. The static creators wrap a new Impl in an InstanceFactory so that
 * the Impl can be injected as a provider of the assisted factory.
 */
package com.jalrelia.messages.backup;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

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
   * Both static creators wrap a new Impl in InstanceFactory.create. The two differ only in the declared return
   * type.
   */
  public static javax.inject.Provider<BackupWorker_AssistedFactory> create(
      BackupWorker_Factory delegateFactory) {
    return InstanceFactory.create(new BackupWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<BackupWorker_AssistedFactory> createFactoryProvider(
      BackupWorker_Factory delegateFactory) {
    return InstanceFactory.create(new BackupWorker_AssistedFactory_Impl(delegateFactory));
  }
}
