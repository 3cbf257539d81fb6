package com.jalrelia.messages.core.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import coroutines.Continuation;

import flow.Flow;

/**
 * Room data access for user categories and their app memberships; every suspending method takes
 * the Continuation as its last argument.
 */
@Dao
public interface UserCategoryDao {

    /**
     * A category whose id already exists replaces the stored row rather than failing; an id of 0
     * gets a new id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(UserCategoryEntity category, Continuation cont);

    /**
     * Matches on id; if no row has that id, nothing changes and no row is added.
     */
    @Update
    Object update(UserCategoryEntity category, Continuation cont);

    /**
     * Removes only the category row; its rows in user_category_apps are not deleted by this query.
     */
    @Query("DELETE FROM user_categories WHERE id = :id")
    Object delete(long id, Continuation cont);

    /**
     * Yields null when no category has the id.
     */
    @Query("SELECT * FROM user_categories WHERE id = :id LIMIT 1")
    Object get(long id, Continuation cont);

    /**
     * createdAt breaks ties between equal sortOrder values, so the order is stable across calls.
     */
    @Query("SELECT * FROM user_categories ORDER BY sortOrder ASC, createdAt ASC")
    Object getAll(Continuation cont);

    /** Reactive — re-emits whenever the user_categories table changes. */
    @Query("SELECT * FROM user_categories ORDER BY sortOrder ASC, createdAt ASC")
    Flow observeAll();

    /**
     * Adding a pair that conflicts with an existing row replaces it, so adding the same pair twice
     * is harmless.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object addApp(UserCategoryAppEntity link, Continuation cont);

    /**
     * Both the category and the package must match; removing an absent pair is a no-op.
     */
    @Query("DELETE FROM user_category_apps WHERE categoryId = :categoryId AND packageName = :packageName")
    Object removeApp(long categoryId, String packageName, Continuation cont);

    /**
     * An unknown or empty category yields an empty list, never null.
     */
    @Query("SELECT packageName FROM user_category_apps WHERE categoryId = :categoryId")
    Object getPackageNames(long categoryId, Continuation cont);

    /** Reactive package-name list scoped to one category. */
    @Query("SELECT packageName FROM user_category_apps WHERE categoryId = :categoryId")
    Flow observePackageNames(long categoryId);

    /** Snapshot of every (category, package) pair. */
    @Query("SELECT * FROM user_category_apps")
    Object getAllMappings(Continuation cont);

    /** All category IDs that contain a given package. */
    @Query("SELECT categoryId FROM user_category_apps WHERE packageName = :packageName")
    Object getCategoryIdsForPackage(String packageName, Continuation cont);

    /** Reactive variant — re-emits whenever the user_category_apps table changes. */
    @Query("SELECT categoryId FROM user_category_apps WHERE packageName = :packageName")
    Flow observeCategoryIdsForPackage(String packageName);

    /**
     * Empties one category's app list but keeps the category row.
     */
    @Query("DELETE FROM user_category_apps WHERE categoryId = :categoryId")
    Object clearApps(long categoryId, Continuation cont);

    /**
     * Removes every membership but keeps all categories; clearAll does the reverse, so a full wipe
     * needs both.
     */
    @Query("DELETE FROM user_category_apps")
    Object clearAllMappings(Continuation cont);

    /**
     * Does not touch user_category_apps.
     */
    @Query("DELETE FROM user_categories")
    Object clearAll(Continuation cont);

    /**
     * Takes one package out of every category at once.
     */
    @Query("DELETE FROM user_category_apps WHERE packageName = :packageName")
    Object clearCategoriesForApp(String packageName, Continuation cont);
}
