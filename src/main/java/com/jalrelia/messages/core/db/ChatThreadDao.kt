package com.jalrelia.messages.core.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * The chat_threads summaries (one row per conversation of an app), kept by ChatThreadIndexer.
 */
@Dao
interface ChatThreadDao {
    /**
     * A conflicting row is deleted and reinserted, so the whole summary is overwritten, not
     * merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(thread: ChatThreadEntity)

    /**
     * The three viewed fields change together. If the (packageName, threadKey) pair has no row,
     * nothing is updated or inserted.
     */
    @Query(
        """
        UPDATE chat_threads
        SET lastViewedMessageId = :messageId, lastViewedPostedAt = :postedAt, unreadCount = :unreadCount
        WHERE packageName = :packageName AND threadKey = :threadKey
        """,
    )
    suspend fun updateLastViewed(packageName: String, threadKey: String, messageId: Long, postedAt: Long, unreadCount: Int)

    @Query("DELETE FROM chat_threads WHERE packageName = :packageName AND threadKey = :threadKey")
    suspend fun delete(packageName: String, threadKey: String)

    @Query("DELETE FROM chat_threads WHERE packageName = :packageName")
    suspend fun clearPackage(packageName: String)

    @Query("DELETE FROM chat_threads")
    suspend fun clearAll()

    /**
     * Newest conversation first, at most limit rows.
     */
    @Query("SELECT * FROM chat_threads WHERE packageName = :packageName ORDER BY lastPostedAt DESC LIMIT :limit")
    fun observeLimited(packageName: String, limit: Int): Flow<List<ChatThreadEntity>>

    @Query("SELECT COUNT(*) FROM chat_threads WHERE packageName = :packageName")
    fun observeCount(packageName: String): Flow<Int>

    /**
     * SUM over no rows is NULL; IFNULL turns that into 0, so a package with no threads returns 0
     * rather than failing the Int result.
     */
    @Query("SELECT IFNULL(SUM(unreadCount), 0) FROM chat_threads WHERE packageName = :packageName")
    suspend fun sumUnreadForPackage(packageName: String): Int

    /**
     * Yields null when the pair has no row.
     */
    @Query("SELECT * FROM chat_threads WHERE packageName = :packageName AND threadKey = :threadKey LIMIT 1")
    suspend fun get(packageName: String, threadKey: String): ChatThreadEntity?

    @Query("SELECT * FROM chat_threads WHERE packageName = :packageName AND threadKey = :threadKey LIMIT 1")
    fun observeThread(packageName: String, threadKey: String): Flow<ChatThreadEntity?>

    /**
     * Same order as observeLimited, without the row cap.
     */
    @Query("SELECT * FROM chat_threads WHERE packageName = :packageName ORDER BY lastPostedAt DESC")
    fun pagingByPackage(packageName: String): PagingSource<Int, ChatThreadEntity>
}
