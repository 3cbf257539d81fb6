package com.jalrelia.messages.core.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDao {
    /**
     * REPLACE deletes a row that conflicts on a unique key and inserts the new one. The returned
     * Long is the rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: NotificationEntity): Long

    @Query("SELECT * FROM notifications ORDER BY postedAt DESC")
    suspend fun getAllOrdered(): List<NotificationEntity>

    @Query("SELECT COUNT(*) FROM notifications WHERE shadeKey = :shadeKey")
    suspend fun countByKey(shadeKey: String): Int

    /**
     * Counts notifications posted strictly later in the same thread, never counting the row whose
     * id is given.
     */
    @Query(
        """
        SELECT COUNT(*) FROM notifications
        WHERE packageName = :packageName AND threadKey = :threadKey AND postedAt > :postedAt AND id != :id
        """,
    )
    suspend fun countNewerInThread(packageName: String, threadKey: String, postedAt: Long, id: Long): Int

    /**
     * A null threadKey matches every thread, so the check covers the whole package.
     */
    @Query(
        """
        SELECT COUNT(*) FROM notifications
        WHERE packageName = :packageName AND title = :title AND body = :body
        AND (:threadKey IS NULL OR threadKey = :threadKey)
        """,
    )
    suspend fun countSameContent(packageName: String, title: String, body: String, threadKey: String?): Int

    /**
     * Both NULL and empty icon paths are skipped, so the result is the newest usable icon, or
     * null.
     */
    @Query("SELECT iconPath FROM notifications WHERE packageName = :packageName AND threadKey = :threadKey AND iconPath IS NOT NULL AND iconPath != '' ORDER BY postedAt DESC LIMIT 1")
    suspend fun latestIconInThread(packageName: String, threadKey: String): String?

    @Query("SELECT * FROM notifications WHERE packageName = :packageName AND threadKey = :threadKey ORDER BY postedAt DESC LIMIT 1")
    suspend fun latestInThread(packageName: String, threadKey: String): NotificationEntity?

    @Query("SELECT * FROM notifications WHERE shadeKey = :key ORDER BY postedAt DESC LIMIT 1")
    suspend fun latestByKey(key: String): NotificationEntity?

    @Query("SELECT * FROM notifications WHERE packageName = :packageName AND contactKey = :contactKey ORDER BY postedAt DESC LIMIT 1")
    suspend fun latestByContact(packageName: String, contactKey: String): NotificationEntity?

    @Query("SELECT * FROM notifications WHERE packageName = :packageName AND contactKey = :contactKey ORDER BY postedAt DESC LIMIT :limit")
    suspend fun latestForContact(packageName: String, contactKey: String, limit: Int = 40): List<NotificationEntity>

    /**
     * Room re-emits this Flow whenever the notifications table changes.
     */
    @Query("SELECT * FROM notifications WHERE packageName = :packageName ORDER BY postedAt DESC")
    fun observeByPackage(packageName: String): Flow<List<NotificationEntity>>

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
     * Rows come oldest first, so the limit keeps the earliest messages of the thread.
     */
    @Query("SELECT * FROM notifications WHERE packageName = :packageName AND threadKey = :threadKey ORDER BY postedAt ASC LIMIT :limit")
    fun observeThreadLimited(packageName: String, threadKey: String, limit: Int): Flow<List<NotificationEntity>>

    /**
     * Keeps only the newest row of each thread. Rows with equal postedAt are resolved by taking
     * the highest id. A row with a null or empty threadKey is compared against every row in its
     * package.
     */
    @Query(
        """
        SELECT * FROM notifications
        WHERE (
          id IN (
            SELECT id FROM notifications n1
            WHERE postedAt = (
              SELECT MAX(postedAt) FROM notifications n2
              WHERE n2.packageName = n1.packageName
                AND (
                  (n1.threadKey IS NOT NULL AND n1.threadKey != '' AND n2.threadKey = n1.threadKey)
                  OR (n1.threadKey IS NULL OR n1.threadKey = '')
                )
            )
            AND id = (
              SELECT MAX(n2.id) FROM notifications n2
              WHERE n2.packageName = n1.packageName
                AND n2.postedAt = n1.postedAt
                AND (
                  (n1.threadKey IS NOT NULL AND n1.threadKey != '' AND n2.threadKey = n1.threadKey)
                  OR (n1.threadKey IS NULL OR n1.threadKey = '')
                )
            )
          )
        )
        AND (:fromTime IS NULL OR postedAt >= :fromTime)
        AND (:toTime IS NULL OR postedAt <= :toTime)
        AND (:onlyFavorites = 0 OR favorite = 1)
        AND (
          title LIKE '%' || :query || '%'
          OR body LIKE '%' || :query || '%'
          OR packageName LIKE '%' || :query || '%'
          OR contactKey LIKE '%' || :query || '%'
        )
        ORDER BY
          CASE WHEN (isGroup = 0 OR isGroup IS NULL)
            AND :senderName != ''
            AND LOWER(TRIM(title)) = LOWER(TRIM(:senderName)) THEN 0 ELSE 1 END,
          CASE WHEN (isGroup = 0 OR isGroup IS NULL)
            AND :senderName != ''
            AND LOWER(TRIM(title)) = LOWER(TRIM(:senderName)) THEN -postedAt ELSE postedAt END,
          CASE WHEN (isGroup = 0 OR isGroup IS NULL)
            AND :senderName != ''
            AND LOWER(TRIM(title)) = LOWER(TRIM(:senderName)) THEN -id ELSE id END
        LIMIT :limit
        """,
    )
    /**
     * The packageName and threadId arguments do not appear in the SQL, so they do not filter the
     * results.
     */
    fun search(
        packageName: String,
        query: String,
        fromTime: Long?,
        toTime: Long?,
        onlyFavorites: Int,
        senderName: String,
        threadId: Long?,
        limit: Int = 500,
    ): Flow<List<NotificationEntity>>

    /**
     * Favorites from blacklisted apps are left out. An app with no row in apps is counted.
     */
    @Query("SELECT COUNT(*) FROM notifications WHERE favorite = 1 AND packageName NOT IN (SELECT packageName FROM apps WHERE blacklisted = 1)")
    fun observeFavoriteCount(): Flow<Int>

    @Query("SELECT * FROM notifications WHERE favorite = 1 AND packageName NOT IN (SELECT packageName FROM apps WHERE blacklisted = 1) ORDER BY postedAt DESC")
    fun observeFavorites(): Flow<List<NotificationEntity>>

    @Query("SELECT COUNT(*) FROM notifications WHERE packageName = :packageName")
    suspend fun countForPackage(packageName: String): Int

    @Query("SELECT COUNT(*) FROM notifications WHERE favorite = 1")
    suspend fun countFavorites(): Int

    @Query("SELECT COUNT(*) FROM notifications WHERE packageName NOT IN (SELECT packageName FROM apps WHERE blacklisted = 1)")
    fun observeTotalCount(): Flow<Int>

    /**
     * Favorites always survive this clear; only non-favorite rows of the package are deleted.
     */
    @Query("DELETE FROM notifications WHERE packageName = :packageName AND favorite = 0")
    suspend fun clearPackage(packageName: String)

    /**
     * Favorites are kept.
     */
    @Query("DELETE FROM notifications WHERE favorite = 0")
    suspend fun clearAll()

    @Query("UPDATE notifications SET favorite = :favorite WHERE id = :id")
    suspend fun setFavorite(id: Long, favorite: Boolean)

    @Query("SELECT * FROM notifications WHERE id = :id LIMIT 1")
    suspend fun getById(id: Long): NotificationEntity?

    @Query("SELECT * FROM notifications WHERE shadeKey = :key ORDER BY postedAt DESC LIMIT 1")
    suspend fun latestByShadeKey(key: String): NotificationEntity?

    @Query(
        """
        SELECT * FROM notifications WHERE packageName = :packageName AND threadKey = :threadKey
        ORDER BY id DESC
        """,
    )
    /**
     * Pages are ordered by descending id, not postedAt, so insertion order decides what comes
     * first.
     */
    fun pagingByThread(packageName: String, threadKey: String): PagingSource<Int, NotificationEntity>

    /**
     * deletedAt is set one above the current maximum, which gives a deletion order. For example, a
     * maximum of 7 makes this row 8.
     */
    @Query("UPDATE notifications SET deletedAt = ((SELECT MAX(deletedAt) FROM notifications) + 1), deleted = 1 WHERE id = :id")
    suspend fun markDeletedById(id: Long)

    @Query("DELETE FROM notifications WHERE id = :id")
    suspend fun deleteById(id: Long)
}
