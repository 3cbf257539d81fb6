/*
 * Implements the assisted worker factory by passing the caller's Context and WorkerParameters to
 * CaptureHealthWorker_Factory, which adds the injected monitor. Both static methods wrap a new
 * instance in an InstanceFactory, so that provider hands back the same object each time. They
 * differ only in the Provider type they return.
 */
package com.jalrelia.messages.capture;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CaptureHealthWorker_AssistedFactory_Impl implements CaptureHealthWorker_AssistedFactory {
  private final CaptureHealthWorker_Factory delegateFactory;

  public CaptureHealthWorker_AssistedFactory_Impl(CaptureHealthWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CaptureHealthWorker create(Context context, WorkerParameters parameters) {
    // The narrower CaptureHealthWorker return type still satisfies the ListenableWorker contract
    // of the interface.
    return delegateFactory.get(context, parameters);
  }

  public static javax.inject.Provider<CaptureHealthWorker_AssistedFactory> create(
      CaptureHealthWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CaptureHealthWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<CaptureHealthWorker_AssistedFactory> createFactoryProvider(
      CaptureHealthWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CaptureHealthWorker_AssistedFactory_Impl(delegateFactory));
  }
}
