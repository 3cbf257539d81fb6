package com.jalrelia.messages.backup;

import androidx.hilt.work.WorkerAssistedFactory;

public interface BackupWorker_HiltModule {
  /**
   * Exposes the BackupWorker assisted factory as a WorkerAssistedFactory.
   */
  WorkerAssistedFactory bind(BackupWorker_AssistedFactory factory);
}
