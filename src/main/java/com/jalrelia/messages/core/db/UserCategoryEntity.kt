/*
 * Room row for a user-created category; the unique index forbids duplicate names.
 */
package com.jalrelia.messages.core.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A user-created category (tag).
 */
@Entity(
    tableName = "user_categories",
    indices = [Index(value = ["name"], unique = true)],
)
/**
 * Leaving id at 0 lets Room generate the key on insert.
 */
data class UserCategoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val createdAt: Long = System.currentTimeMillis(),
    val sortOrder: Int = 0,
)
