package com.jalrelia.messages.backup

import kotlinx.serialization.Serializable

/**
 * A captured notification as stored in a backup.
 */
@Serializable
data class BackupNotification(
    val packageName: String,
    val title: String,
    val body: String,
    val notificationKey: String? = null,
    val postedAt: Long,
    val isDeleted: Boolean = false,
    val contactKey: String? = null,
    val conversationId: String? = null,
    val isGroup: Boolean = false,
    val senderName: String? = null,
    val hasMedia: Boolean = false,
)
