package com.jalrelia.messages.backup;

public interface BackupWorker_HiltModule {
  /**
   * Exposes the BackupWorker assisted factory as a U1.b_2.
   */
  U1.b_2 bind(BackupWorker_AssistedFactory factory);
}
