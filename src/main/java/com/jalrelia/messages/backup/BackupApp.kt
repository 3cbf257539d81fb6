/*
 * Serializable record of one app's display name, category, blacklist flag and notification
 * statistics.
 */
package com.jalrelia.messages.backup

import kotlinx.serialization.Serializable

@Serializable
data class BackupApp(
    val packageName: String,
    val displayName: String,
    val category: String,
    val blacklisted: Boolean,
    val lastNotificationAt: Long,
    val notificationCount: Int,
)
