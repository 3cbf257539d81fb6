/*
 * Reads and writes the notifications table. Insert does no duplicate check beyond its conflict
 * strategy; countByKey and countSameContent answer that separately. Thread screens read counts,
 * icons and pages keyed by packageName and threadKey, and search also filters through the apps and
 * user_category_apps tables. Rows are removed either softly through isDeleted or by hard deletes
 * per id, per package or for everything. Only latestByKey, latestByContact and latestByShadeKey
 * filter out soft-deleted rows.
 */
package com.jalrelia.messages.core.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Room generates the implementation. Suspend queries return one snapshot, while Flow queries emit
 * again whenever a table they read changes.
 */
@Dao
interface NotificationDao {
    /**
     * On a conflicting primary or unique key, REPLACE deletes the old row and inserts this one;
     * returns the row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: NotificationEntity): Long

    /**
     * Loads every row, deleted-flagged ones included, newest first, into one list.
     */
    @Query("SELECT * FROM notifications ORDER BY postedAt DESC")
    suspend fun getAllOrdered(): List<NotificationEntity>

    /**
     * Counts exact key matches only; '#n' variants are not included, unlike countSameContent and
     * latestByShadeKey.
     */
    @Query("SELECT COUNT(*) FROM notifications WHERE notificationKey = :notificationKey")
    suspend fun countByKey(notificationKey: String): Int

    /**
     * Counts the messages of the thread after the viewed cursor (afterPostedAt, then afterId for
     * equal times); an afterId of 0 (never viewed) counts the whole thread.
     */
    @Query(
        """
        SELECT COUNT(*) FROM notifications
        WHERE packageName = :packageName AND threadKey = :threadKey
          AND (
            :afterId = 0
            OR postedAt > :afterPostedAt
            OR (postedAt = :afterPostedAt AND id > :afterId)
          )
        """,
    )
    /**
     * Example: with cursor postedAt 1000 and id 7, a row at 1000 with id 9 counts, one at 1000
     * with id 5 does not, and one at 1200 counts. Rows flagged isDeleted are counted too.
     */
    suspend fun countNewerInThread(packageName: String, threadKey: String, afterId: Long, afterPostedAt: Long): Int

    /**
     * The same body from the same contact, or, without a contact, under the same notification key
     * (or a "key#n" variant of it).
     */
    @Query(
        """
        SELECT COUNT(*) FROM notifications
        WHERE packageName = :packageName
          AND body = :body
          AND (
            (:contactKey IS NOT NULL AND contactKey = :contactKey)
            OR (
              :contactKey IS NULL
              AND :notificationKey IS NOT NULL
              AND (
                notificationKey = :notificationKey
                OR notificationKey LIKE :notificationKey || '#%'
              )
            )
          )
        """,
    )
    /**
     * With both contactKey and notificationKey null, neither branch holds, so the result is 0; a
     * non-null contactKey makes notificationKey irrelevant. The body must match exactly.
     */
    suspend fun countSameContent(packageName: String, contactKey: String?, notificationKey: String?, body: String): Int

    /**
     * Skips rows with a null or empty iconPath, so the newest usable icon is returned even when
     * the latest message has none; returns null when the thread has none.
     */
    @Query("SELECT iconPath FROM notifications WHERE packageName = :packageName AND threadKey = :threadKey AND iconPath IS NOT NULL AND iconPath != '' ORDER BY postedAt DESC LIMIT 1")
    suspend fun latestIconInThread(packageName: String, threadKey: String): String?

    @Query("SELECT * FROM notifications WHERE packageName = :packageName AND threadKey = :threadKey ORDER BY postedAt DESC LIMIT 1")
    suspend fun latestInThread(packageName: String, threadKey: String): NotificationEntity?

    @Query("SELECT * FROM notifications WHERE notificationKey = :key AND isDeleted = 0 ORDER BY postedAt DESC LIMIT 1")
    suspend fun latestByKey(key: String): NotificationEntity?

    @Query("SELECT * FROM notifications WHERE packageName = :packageName AND contactKey = :contactKey AND isDeleted = 0 ORDER BY postedAt DESC LIMIT 1")
    suspend fun latestByContact(packageName: String, contactKey: String): NotificationEntity?

    @Query("SELECT * FROM notifications WHERE packageName = :packageName AND contactKey = :contactKey ORDER BY postedAt DESC LIMIT :limit")
    suspend fun latestForContact(packageName: String, contactKey: String, limit: Int = 40): List<NotificationEntity>

    /**
     * Includes isDeleted rows, newest first.
     */
    @Query("SELECT * FROM notifications WHERE packageName = :packageName ORDER BY postedAt DESC")
    fun observeByPackage(packageName: String): Flow<List<NotificationEntity>>

    /**
     * Flow form of countInThread; it counts isDeleted rows as well.
     */
    @Query("SELECT COUNT(*) FROM notifications WHERE packageName = :packageName AND threadKey = :threadKey")
    fun observeThreadCount(packageName: String, threadKey: String): Flow<Int>

    @Query(
        """
        SELECT COUNT(*) FROM notifications
        WHERE packageName = :packageName AND threadKey = :threadKey
        """,
    )
    suspend fun countInThread(packageName: String, threadKey: String): Int

    /**
     * Rows come newest first, so the limit keeps the latest messages of the thread.
     */
    @Query("SELECT * FROM notifications WHERE packageName = :packageName AND threadKey = :threadKey ORDER BY postedAt DESC LIMIT :limit")
    fun observeThreadLimited(packageName: String, threadKey: String, limit: Int): Flow<List<NotificationEntity>>

    /**
     * Text (title or body; blank matches all), app, date range, built-in category and user
     * category filters, each left out when null; sortMode is SearchSort's ordinal.
     */
    @Query(
        """
        SELECT * FROM notifications
        WHERE (:query = '' OR title LIKE '%' || :query || '%' OR body LIKE '%' || :query || '%')
          AND (:packageName IS NULL OR packageName = :packageName)
          AND (:fromPostedAt IS NULL OR postedAt >= :fromPostedAt)
          AND (:toPostedAt IS NULL OR postedAt <= :toPostedAt)
          AND (
            :category IS NULL
            OR packageName IN (SELECT packageName FROM apps WHERE category = :category)
          )
          AND (
            :categoryId IS NULL
            OR packageName IN (
              SELECT packageName FROM user_category_apps WHERE categoryId = :categoryId
            )
          )
        ORDER BY CASE WHEN :sortMode = 0 THEN postedAt END DESC,
                 CASE WHEN :sortMode = 1 THEN postedAt END ASC,
                 CASE WHEN :sortMode = 2 THEN title COLLATE NOCASE END ASC,
                 CASE WHEN :sortMode = 3 THEN title COLLATE NOCASE END DESC
        LIMIT :limit
        """,
    )
    /**
     * sortMode 0 is newest first, 1 oldest first, 2 title A to Z ignoring case, and 3 Z to A; any
     * other value makes every CASE NULL, leaving the order unspecified. Only an empty query skips
     * the text filter. category is compared with the AppCategory name that Converters stores. The
     * limit, 500 by default, applies after sorting.
     */
    fun search(
        query: String,
        packageName: String?,
        fromPostedAt: Long?,
        toPostedAt: Long?,
        sortMode: Int,
        category: String?,
        categoryId: Long?,
        limit: Int = 500,
    ): Flow<List<NotificationEntity>>

    @Query("SELECT COUNT(*) FROM notifications WHERE isFavorite = 1")
    fun observeFavoriteCount(): Flow<Int>

    @Query("SELECT * FROM notifications WHERE isFavorite = 1 ORDER BY postedAt DESC")
    fun observeFavorites(): Flow<List<NotificationEntity>>

    @Query("SELECT COUNT(*) FROM notifications WHERE packageName = :packageName")
    suspend fun countForPackage(packageName: String): Int

    @Query("SELECT COUNT(*) FROM notifications WHERE isFavorite = 1")
    suspend fun countFavorites(): Int

    @Query("SELECT COUNT(*) FROM notifications")
    fun observeTotalCount(): Flow<Int>

    /**
     * Hard delete of all the package's rows; this query does not change the apps or chat_threads
     * tables.
     */
    @Query("DELETE FROM notifications WHERE packageName = :packageName")
    suspend fun clearPackage(packageName: String)

    @Query("DELETE FROM notifications")
    suspend fun clearAll()

    /**
     * Does nothing when no row has this id.
     */
    @Query("UPDATE notifications SET isFavorite = :favorite WHERE id = :id")
    suspend fun setFavorite(id: Long, favorite: Boolean)

    @Query("SELECT * FROM notifications WHERE id = :id LIMIT 1")
    suspend fun getById(id: Long): NotificationEntity?

    @Query("SELECT * FROM notifications WHERE isDeleted = 0 AND (notificationKey = :key OR notificationKey LIKE :key || '#%') ORDER BY postedAt DESC LIMIT 1")
    suspend fun latestByShadeKey(key: String): NotificationEntity?

    @Query(
        """
        SELECT * FROM notifications WHERE packageName = :packageName AND threadKey = :threadKey
        ORDER BY postedAt DESC
        """,
    )
    /**
     * Room invalidates the source when notifications change, so pages reload; items come newest
     * first.
     */
    fun pagingByThread(packageName: String, threadKey: String): PagingSource<Int, NotificationEntity>

    /**
     * Soft delete: the row stays and still counts in the thread count queries and
     * countNewerInThread, but latestByKey, latestByContact and latestByShadeKey skip it.
     */
    @Query("UPDATE notifications SET isDeleted = 1 WHERE id = :id")
    suspend fun markDeletedById(id: Long)

    /**
     * Removes the row outright, unlike markDeletedById.
     */
    @Query("DELETE FROM notifications WHERE id = :id")
    suspend fun deleteById(id: Long)
}
