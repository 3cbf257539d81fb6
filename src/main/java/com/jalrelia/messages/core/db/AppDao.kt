package com.jalrelia.messages.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalrelia.messages.core.model.AppCategory
import kotlinx.coroutines.flow.Flow

/**
 * The apps table: one summary row per package. "Visible" apps are the ones Home lists: not
 * blacklisted and with at least one stored message, newest first.
 */
@Dao
interface AppDao {
  @Query("SELECT * FROM apps ORDER BY lastNotificationAt DESC")
  fun observeAllApps(): Flow<List<AppEntity>>

  /**
   * Hides blacklisted apps and apps with no stored messages (count 0).
   */
  @Query("SELECT * FROM apps WHERE blacklisted = 0 AND notificationCount > 0 ORDER BY lastNotificationAt DESC")
  fun observeVisibleApps(): Flow<List<AppEntity>>

  /**
   * REPLACE overwrites the whole existing row, including blacklisted and unreadCount, with the
   * given values.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun upsert(app: AppEntity)

  @Update
  suspend fun update(app: AppEntity)

  @Query("SELECT * FROM apps WHERE packageName = :packageName LIMIT 1")
  suspend fun get(packageName: String): AppEntity?

  @Query("DELETE FROM apps")
  suspend fun clearAll()

  /**
   * Same filter as observeVisibleApps, so the count matches the list Home shows.
   */
  @Query("SELECT COUNT(*) FROM apps WHERE blacklisted = 0 AND notificationCount > 0")
  fun observeVisibleCount(): Flow<Int>

  @Query("SELECT * FROM apps WHERE blacklisted = 0 AND notificationCount > 0 AND category = :category ORDER BY lastNotificationAt DESC")
  fun observeByCategory(category: AppCategory): Flow<List<AppEntity>>

  /**
   * An app listed in a user category appears only while it is also visible.
   */
  @Query(
    """
    SELECT * FROM apps
    WHERE blacklisted = 0 AND notificationCount > 0
      AND packageName IN (SELECT packageName FROM user_category_apps WHERE categoryId = :categoryId)
    ORDER BY lastNotificationAt DESC
    """,
  )
  fun observeByUserCategory(categoryId: Long): Flow<List<AppEntity>>

  @Query("UPDATE apps SET blacklisted = :blacklisted WHERE packageName = :packageName")
  suspend fun setBlacklisted(packageName: String, blacklisted: Boolean)

  /**
   * Changes only unreadCount. A package with no row is left unchanged, without an error.
   */
  @Query("UPDATE apps SET unreadCount = :count WHERE packageName = :packageName")
  suspend fun setUnreadCount(packageName: String, count: Int)
}
