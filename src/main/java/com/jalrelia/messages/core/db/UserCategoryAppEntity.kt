package com.jalrelia.messages.core.db

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Mapping of an app to a user-defined category.
 *
 * One package can belong to several categories (e.g. KakaoTalk in both "Personal" and "Meetings").
 * When a category is deleted, its mapping records go with it (CASCADE).
 */
@Entity(
    tableName = "user_category_apps",
    primaryKeys = ["categoryId", "packageName"],
    foreignKeys = [
        ForeignKey(
            entity = UserCategoryEntity::class,
            parentColumns = ["id"],
            childColumns = ["categoryId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [
        Index("packageName"),
        Index("categoryId"),
    ],
)
/**
 * Deleting a category removes its rows here through the cascade, but only if foreign keys are
 * enabled on the connection. Deleting an app's package does not touch these rows, since
 * packageName has no foreign key.
 */
data class UserCategoryAppEntity(
    val categoryId: Long,
    val packageName: String,
)
