/*
 * Holds a whole backup as one serializable value of notification, app, media and category lists.
 */
package com.jalrelia.messages.backup

import kotlinx.serialization.Serializable

/**
 * Media and category lists default to empty, so input without those keys still decodes, while
 * notifications and apps are required.
 */
@Serializable
data class BackupPayload(
    val notifications: List<BackupNotification>,
    val apps: List<BackupApp>,
    val media: List<BackupMedia> = emptyList(),
    val categories: List<BackupCategory> = emptyList(),
    val categoryApps: List<BackupCategoryApp> = emptyList()
)
