/*
 * Room row for one app package, keyed by packageName, holding its category, blacklist flag and its
 * notification and unread summary fields.
 */
package com.jalrelia.messages.core.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalrelia.messages.core.model.AppCategory

@Entity(tableName = "apps")
data class AppEntity(
    @PrimaryKey val packageName: String,
    val displayName: String,
    val category: AppCategory,
    val blacklisted: Boolean = false,
    val lastNotificationAt: Long = 0,
    val notificationCount: Int = 0,
    val lastMessagePreview: String = "",
    val unreadCount: Int = 0,
)
