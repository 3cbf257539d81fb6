/*
 * Declares a WorkerAssistedFactory whose create takes an app context and worker parameters and
 * returns a ListenableWorker.
 */
package com.jalrelia.messages.backup;

import androidx.work.ListenableWorker;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.hilt.work.WorkerAssistedFactory;

public interface BackupWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters params);
}
