package com.jalrelia.messages.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Read and write access to the recent search keywords.
 */
@Dao
interface SearchHistoryDao {

  /**
   * Only the ten newest are shown; older rows stay in the table because nothing here deletes them.
   */
  @Query("SELECT * FROM search_history ORDER BY timestamp DESC LIMIT 10")
  fun observeRecent(): Flow<List<SearchHistoryEntity>>

  /**
   * A conflicting row is replaced, so searching an existing entry again overwrites it instead of
   * adding a duplicate.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(entity: SearchHistoryEntity)

  @Query("DELETE FROM search_history")
  suspend fun clear()
}
