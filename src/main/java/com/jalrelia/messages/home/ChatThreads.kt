/*
 * Turns notification rows and stored thread rows into ChatThread values. groupIntoThreads buckets
 * notifications by the key ThreadKeys derives, newest thread first. toChatThread maps a persisted
 * thread row with an empty message list.
 */
package com.jalrelia.messages.home

import com.jalrelia.messages.core.ThreadKeys
import com.jalrelia.messages.core.db.ChatThreadEntity
import com.jalrelia.messages.core.db.NotificationEntity

fun List<NotificationEntity>.groupIntoThreads(): List<ChatThread> {
    return groupBy { threadKey(it) }
        .map { (key, rows) ->
            val sorted = rows.sortedByDescending { it.postedAt }
            // groupBy never yields an empty group, so first() cannot throw, and it is the newest
            // row.
            val first = sorted.first()
            // ThreadKeys.of(first) equals key here, because every row in the group shares that
            // key, so both fallbacks give the same value.
            val title = first.title.ifBlank { ThreadKeys.of(first) }.ifBlank { key }
            ChatThread(
                key = key,
                title = title,
                isGroup = rows.any { it.isGroup },
                preview = first.body.ifBlank { title },
                postedAt = first.postedAt,
                count = rows.size,
                unreadCount = rows.size,
                messages = sorted,
                iconPath = sorted.firstNotNullOfOrNull { it.iconPathOrNull() },
            )
        }
        .sortedByDescending { it.postedAt }
}

internal fun NotificationEntity.iconPathOrNull(): String? {
    return iconPath?.takeIf { it.isNotBlank() }
}

fun threadKey(notification: NotificationEntity): String {
    return ThreadKeys.of(notification)
}

fun ChatThreadEntity.toChatThread(): ChatThread {
    return ChatThread(
        key = threadKey,
        title = title.ifBlank { threadKey },
        isGroup = isGroup,
        preview = preview,
        postedAt = lastPostedAt,
        count = messageCount,
        unreadCount = unreadCount,
        lastViewedMessageId = lastViewedMessageId,
        lastViewedPostedAt = lastViewedPostedAt,
        messages = emptyList(),
        iconPath = iconPath,
    )
}
