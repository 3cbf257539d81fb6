package com.jalrelia.messages.core.db

import androidx.room.Entity
import androidx.room.Index

/**
 * Aggregate per conversation (thread) with notification counts.
 */
@Entity(
    tableName = "chat_threads",
    primaryKeys = ["packageName", "threadKey"],
    indices = [
        Index(value = ["packageName"]),
        Index(value = ["packageName", "lastPostedAt"]),
    ],
)
/**
 * A thread is identified by packageName plus threadKey, so the same threadKey in two packages
 * gives two separate rows.
 */
data class ChatThreadEntity(
    val packageName: String,
    val threadKey: String,
    val title: String,
    val isGroup: Boolean = false,
    val preview: String = "",
    val lastPostedAt: Long = 0L,
    /** Total de notificaciones recibidas en este hilo. */
    val messageCount: Int = 0,
    /** Last known iconPath of the thread (most recent notification). */
    val iconPath: String? = null,
    /** ID and postedAt of the last notification the user saw (opened/read). */
    val lastViewedMessageId: Long = 0L,
    val lastViewedPostedAt: Long = 0L,
    /** New messages since the last open/read. */
    val unreadCount: Int = 0,
)
