/*
 * Builds CaptureHealthWorker instances whose Context and WorkerParameters come from the caller at
 * creation time. Only the CaptureHealthMonitor comes from a stored provider.
 */
package com.jalrelia.messages.capture;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

public final class CaptureHealthWorker_Factory {
  private final Provider<CaptureHealthMonitor> captureHealthMonitorProvider;

  public CaptureHealthWorker_Factory(
      Provider<CaptureHealthMonitor> captureHealthMonitorProvider) {
    this.captureHealthMonitorProvider = captureHealthMonitorProvider;
  }

  public CaptureHealthWorker get(Context context, WorkerParameters workerParams) {
    // Each call builds a new worker and asks the provider for a monitor anew, while the caller's
    // two arguments pass through unchanged.
    return newInstance(context, workerParams, captureHealthMonitorProvider.get());
  }

  public static CaptureHealthWorker_Factory create(
      Provider<CaptureHealthMonitor> captureHealthMonitorProvider) {
    return new CaptureHealthWorker_Factory(captureHealthMonitorProvider);
  }

  public static CaptureHealthWorker newInstance(Context context, WorkerParameters workerParams,
      CaptureHealthMonitor captureHealthMonitor) {
    return new CaptureHealthWorker(context, workerParams, captureHealthMonitor);
  }
}
