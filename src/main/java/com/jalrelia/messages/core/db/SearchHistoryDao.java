package com.jalrelia.messages.core.db;

import androidx.annotation.NonNull;

import streams.DataStream;

import suspending.Completion;

/**
 * Read and write access to the recent search keywords.
 */
public interface SearchHistoryDao {

  @NonNull
  DataStream observeRecent();

  Object insert(@NonNull SearchHistoryEntity entity, Completion $completion);

  Object clear(Completion $completion);
}
