package com.jalrelia.messages.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update


import kotlinx.coroutines.flow.Flow

/**
 * Room data access for user categories and their app memberships; every suspending method takes
 * the Continuation as its last argument.
 */
@Dao
interface UserCategoryDao {

    /**
     * A category whose id already exists fails rather than replacing the stored row, whose delete
     * would cascade to its app mappings; an id of 0 gets a new id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(category: UserCategoryEntity): Long

    /**
     * Matches on id; if no row has that id, nothing changes and no row is added.
     */
    @Update
    suspend fun update(category: UserCategoryEntity)

    /**
     * Removes only the category row; its rows in user_category_apps are not deleted by this query.
     */
    @Query("DELETE FROM user_categories WHERE id = :id")
    suspend fun delete(id: Long)

    /**
     * Yields null when no category has the id.
     */
    @Query("SELECT * FROM user_categories WHERE id = :id LIMIT 1")
    suspend fun get(id: Long): UserCategoryEntity?

    /**
     * createdAt breaks ties between equal sortOrder values, so the order is stable across calls.
     */
    @Query("SELECT * FROM user_categories ORDER BY sortOrder ASC, createdAt ASC")
    suspend fun getAll(): List<UserCategoryEntity>

    /** Reactive — re-emits whenever the user_categories table changes. */
    @Query("SELECT * FROM user_categories ORDER BY sortOrder ASC, createdAt ASC")
    fun observeAll(): Flow<List<UserCategoryEntity>>

    /**
     * Adding a pair that conflicts with an existing row replaces it, so adding the same pair twice
     * is harmless.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addApp(link: UserCategoryAppEntity)

    /**
     * Both the category and the package must match; removing an absent pair is a no-op.
     */
    @Query("DELETE FROM user_category_apps WHERE categoryId = :categoryId AND packageName = :packageName")
    suspend fun removeApp(categoryId: Long, packageName: String)

    /**
     * An unknown or empty category yields an empty list, never null.
     */
    @Query("SELECT packageName FROM user_category_apps WHERE categoryId = :categoryId")
    suspend fun getPackageNames(categoryId: Long): List<String>

    /** Reactive package-name list scoped to one category. */
    @Query("SELECT packageName FROM user_category_apps WHERE categoryId = :categoryId")
    fun observePackageNames(categoryId: Long): Flow<List<String>>

    /** Snapshot of every (category, package) pair. */
    @Query("SELECT * FROM user_category_apps")
    suspend fun getAllMappings(): List<UserCategoryAppEntity>

    /** All category IDs that contain a given package. */
    @Query("SELECT categoryId FROM user_category_apps WHERE packageName = :packageName")
    suspend fun getCategoryIdsForPackage(packageName: String): List<Long>

    /** Reactive variant — re-emits whenever the user_category_apps table changes. */
    @Query("SELECT categoryId FROM user_category_apps WHERE packageName = :packageName")
    fun observeCategoryIdsForPackage(packageName: String): Flow<List<Long>>

    /**
     * Empties one category's app list but keeps the category row.
     */
    @Query("DELETE FROM user_category_apps WHERE categoryId = :categoryId")
    suspend fun clearApps(categoryId: Long)

    /**
     * Removes every membership but keeps all categories; clearAll does the reverse, so a full wipe
     * needs both.
     */
    @Query("DELETE FROM user_category_apps")
    suspend fun clearAllMappings()

    /**
     * Does not touch user_category_apps.
     */
    @Query("DELETE FROM user_categories")
    suspend fun clearAll()

    /**
     * Takes one package out of every category at once.
     */
    @Query("DELETE FROM user_category_apps WHERE packageName = :packageName")
    suspend fun clearCategoriesForApp(packageName: String)
}
