package com.jalrelia.messages.core.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The composite index on packageName then postedAt serves lookups filtered by app and ordered or
 * ranged by time; the separate postedAt index covers time-only queries, which the composite cannot
 * serve since packageName leads.
 */
@Entity(
    tableName = "notifications",
    indices = [
        Index(value = ["packageName", "postedAt"]),
        Index("postedAt"),
        Index("notificationKey")
    ]
)
/**
 * id 0 tells Room to generate a key on insert; notificationKey is nullable and not unique, so
 * repeated posts of one notification become separate rows.
 */
data class NotificationEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,

    val packageName: String,
    val title: String,
    val body: String,
    val notificationKey: String?,
    val postedAt: Long,

    val isDeleted: Boolean = false,
    val isFavorite: Boolean = false,
    val contactKey: String? = null,
    val conversationId: String? = null,
    val isGroup: Boolean = false,            // true=group message, false=DM
    val senderName: String? = null,          // the sender's name in the group or DM
    val hasMedia: Boolean = false,           // a message with media instead of text
    val extrasJson: String? = null,          // the notification's extras as JSON
    val iconPath: String? = null,
    val imagePath: String? = null,
    val threadKey: String? = null
)
