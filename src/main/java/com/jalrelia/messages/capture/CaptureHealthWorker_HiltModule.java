/*
 * Declares a binding that exposes CaptureHealthWorker_AssistedFactory as a generic
 * WorkerAssistedFactory for ListenableWorker subtypes.
 */
package com.jalrelia.messages.capture;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface CaptureHealthWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      CaptureHealthWorker_AssistedFactory factory);
}
