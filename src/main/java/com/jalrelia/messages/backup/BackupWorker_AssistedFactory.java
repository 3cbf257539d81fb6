package com.jalrelia.messages.backup;

import D2.z_2;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * Worker factory that takes the runtime context and parameters. Everything else comes from
 * injection.
 */
public interface BackupWorker_AssistedFactory extends U1.b_2 {
  @Override
  z_2 create(Context appContext, WorkerParameters params);
}
