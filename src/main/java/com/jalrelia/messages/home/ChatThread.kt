/*
 * Summarises one chat: title, group flag, latest preview and time, counts, last viewed message,
 * messages and optional icon.
 */
package com.jalrelia.messages.home

import com.jalrelia.messages.core.db.NotificationEntity

/**
 * By default there are no unread messages, no viewed message (0), no messages and no icon.
 */
data class ChatThread(
    val key: String,
    val title: String,
    val isGroup: Boolean,
    val preview: String,
    val postedAt: Long,
    val count: Int,
    val unreadCount: Int = 0,
    val lastViewedMessageId: Long = 0L,
    val lastViewedPostedAt: Long = 0L,
    val messages: List<NotificationEntity> = emptyList(),
    val iconPath: String? = null,
)
