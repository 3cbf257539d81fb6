/*
 * Wraps a user-category DAO so callers can read and edit user-defined categories and their
 * many-to-many links to app package names. Reads pass straight through, either as one-shot suspend
 * calls or as Flows from the DAO. Writes keep the link rows in step with the category rows.
 * Deleting clears a category's links before its row. Setting links either diffs against the
 * current links or clears and refills them. Restoring wipes both tables, then reinserts categories
 * and remaps their links.
 */
package com.jalrelia.messages.core.data

import com.jalrelia.messages.core.db.UserCategoryAppEntity
import com.jalrelia.messages.core.db.UserCategoryDao
import com.jalrelia.messages.core.db.UserCategoryEntity
import kotlinx.coroutines.flow.Flow

class CategoryRepository(private val userCategoryDao: UserCategoryDao) {

    fun observeCategories(): Flow<List<UserCategoryEntity>> = userCategoryDao.observeAll()

    suspend fun getAll(): List<UserCategoryEntity> = userCategoryDao.getAll()

    suspend fun getCategoryIdsForPackage(
        packageName: String,
    ): List<Long> = userCategoryDao.getCategoryIdsForPackage(packageName)

    suspend fun getAllMappings(): List<UserCategoryAppEntity> =
        userCategoryDao.getAllMappings()

    suspend fun getPackageNames(categoryId: Long): List<String> =
        userCategoryDao.getPackageNames(categoryId)

    fun observeCategoryIdsForPackage(packageName: String): Flow<List<Long>> =
        userCategoryDao.observeCategoryIdsForPackage(packageName)

    fun observePackageNames(categoryId: Long): Flow<List<String>> =
        userCategoryDao.observePackageNames(categoryId)

    /**
     * Rejects a name that is blank after trimming by throwing IllegalArgumentException from
     * require. Otherwise it stores the trimmed name, so " Work " becomes "Work", and returns the
     * id the DAO assigns.
     */
    suspend fun create(name: String): Long {
        val trimmed = name.trim()
        require(trimmed.isNotEmpty())
        return userCategoryDao.insert(
            UserCategoryEntity(
                name = trimmed,
            ),
        )
    }

    suspend fun rename(
        categoryId: Long,
        name: String,
    ) {
        // Returns without writing when no category has this id; otherwise saves a copy that
        // differs only in the trimmed name.
        val category = userCategoryDao.get(categoryId) ?: return
        userCategoryDao.update(category.copy(name = name.trim()))
    }

    suspend fun delete(categoryId: Long) {
        // Links are cleared before the category row is deleted, so no mapping is left referring to
        // the removed id.
        userCategoryDao.clearApps(categoryId)
        userCategoryDao.delete(categoryId)
    }

    suspend fun addApp(
        categoryId: Long,
        packageName: String,
    ) {
        userCategoryDao.addApp(
            UserCategoryAppEntity(
                categoryId = categoryId,
                packageName = packageName,
            ),
        )
    }

    suspend fun removeApp(
        categoryId: Long,
        packageName: String,
    ) {
        userCategoryDao.removeApp(categoryId, packageName)
    }

    suspend fun setCategoriesForApp(
        packageName: String,
        categoryIds: Set<Long>,
    ) {
        // Touches only the difference: with current {1, 2} and wanted {2, 3}, category 1 is
        // removed, 3 is added and 2 is left alone.
        val current = userCategoryDao.getCategoryIdsForPackage(packageName).toSet()
        (current - categoryIds).forEach { categoryId ->
            userCategoryDao.removeApp(categoryId, packageName)
        }
        (categoryIds - current).forEach { categoryId ->
            userCategoryDao.addApp(
                UserCategoryAppEntity(
                    categoryId = categoryId,
                    packageName = packageName,
                ),
            )
        }
    }

    suspend fun setApps(
        categoryId: Long,
        packageNames: Set<String>,
    ) {
        // Clears every link for the category, then adds each given package; an empty set leaves
        // the category with no apps.
        userCategoryDao.clearApps(categoryId)
        packageNames.forEach { packageName ->
            userCategoryDao.addApp(
                UserCategoryAppEntity(
                    categoryId = categoryId,
                    packageName = packageName,
                ),
            )
        }
    }

    suspend fun restore(
        categories: List<UserCategoryEntity>,
        apps: List<UserCategoryAppEntity>,
    ) {
        // Mappings are cleared before categories, in the same order as delete.
        userCategoryDao.clearAllMappings()
        userCategoryDao.clearAll()
        // Categories get fresh ids on insert; app mappings are remapped to them.
        val oldToNewCategoryId = mutableMapOf<Long, Long>()
        // For example, a backed-up category with id 7 might be inserted as 12, so its mappings are
        // written under 12.
        categories.forEach { category ->
            val newId = userCategoryDao.insert(
                UserCategoryEntity(
                    name = category.name,
                    createdAt = category.createdAt,
                    sortOrder = category.sortOrder,
                ),
            )
            oldToNewCategoryId[category.id] = newId
        }
        apps.forEach { app ->
            val newCategoryId = oldToNewCategoryId[app.categoryId] ?: return@forEach
            userCategoryDao.addApp(
                UserCategoryAppEntity(
                    categoryId = newCategoryId,
                    packageName = app.packageName,
                ),
            )
        }
    }
}
