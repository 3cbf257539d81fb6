/*
 * Declares a factory that takes the runtime Context and WorkerParameters and returns the capture
 * health worker typed as a ListenableWorker.
 */
package com.jalrelia.messages.capture;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface CaptureHealthWorker_AssistedFactory extends WorkerAssistedFactory<ListenableWorker> {
  @Override
  ListenableWorker create(Context context, WorkerParameters parameters);
}
