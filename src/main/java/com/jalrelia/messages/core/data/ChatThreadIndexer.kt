package com.jalrelia.messages.core.data

import com.jalrelia.messages.core.ThreadKeys
import com.jalrelia.messages.core.db.AppDao
import com.jalrelia.messages.core.db.ChatThreadDao
import com.jalrelia.messages.core.db.ChatThreadEntity
import com.jalrelia.messages.core.db.NotificationDao
import com.jalrelia.messages.core.db.NotificationEntity

/**
 * Keeps the chat_threads summaries and each app's unread count in step with the stored messages.
 * A thread's unread count is the number of its messages after the last one the user viewed.
 */
class ChatThreadIndexer(
    private val notificationDao: NotificationDao,
    private val chatThreadDao: ChatThreadDao,
    private val appDao: AppDao,
) {
    suspend fun onMessageInserted(entity: NotificationEntity) {
        refresh(entity.packageName, ThreadKeys.of(entity))
    }

    /** Recomputes one thread from its messages; a thread with none left is removed. */
    suspend fun refresh(packageName: String, threadKey: String) {
        // Thread first, because the app's count is the sum of its thread rows.
        indexThread(packageName, threadKey)
        syncAppUnread(packageName)
    }

    suspend fun markViewed(packageName: String, threadKey: String, messageId: Long, postedAt: Long) {
        // Counted at the moment of viewing; a later message raises the count again when it is
        // inserted.
        val unread = notificationDao.countNewerInThread(packageName, threadKey, messageId, postedAt)
        chatThreadDao.updateLastViewed(packageName, threadKey, messageId, postedAt, unread)
        syncAppUnread(packageName)
    }

    /** Rebuilds every thread from the stored messages, keeping the viewed cursors it had. */
    suspend fun rebuildAll() {
        // distinct indexes each thread once, however many messages it has.
        val keys = notificationDao.getAllOrdered()
            .map { it.packageName to ThreadKeys.of(it) }
            .distinct()
        keys.forEach { (packageName, threadKey) -> indexThread(packageName, threadKey) }
        // App sums run after all threads, since each sum reads the thread rows just written.
        keys.map { it.first }.distinct().forEach { syncAppUnread(it) }
    }

    suspend fun clearAll() {
        chatThreadDao.clearAll()
    }

    suspend fun clearPackage(packageName: String) {
        chatThreadDao.clearPackage(packageName)
        // No threads are left, so the app's count is set to 0 directly instead of being summed.
        appDao.setUnreadCount(packageName, 0)
    }

    private suspend fun indexThread(packageName: String, threadKey: String) {
        val latest = notificationDao.latestInThread(packageName, threadKey)
        if (latest == null) {
            chatThreadDao.delete(packageName, threadKey)
            return
        }
        val existing = chatThreadDao.get(packageName, threadKey)
        // 0/0 for a new thread. An existing thread keeps its cursor through a refresh or a
        // rebuild.
        val viewedId = existing?.lastViewedMessageId ?: 0L
        val viewedAt = existing?.lastViewedPostedAt ?: 0L
        chatThreadDao.upsert(
            ChatThreadEntity(
                packageName = packageName,
                threadKey = threadKey,
                title = latest.title,
                isGroup = latest.isGroup,
                // The body, else the title, at most 160 characters (as MIGRATION_6_7 builds it).
                preview = latest.body.ifBlank { latest.title }.take(160),
                lastPostedAt = latest.postedAt,
                messageCount = notificationDao.countInThread(packageName, threadKey),
                iconPath = notificationDao.latestIconInThread(packageName, threadKey),
                lastViewedMessageId = viewedId,
                lastViewedPostedAt = viewedAt,
                unreadCount = notificationDao.countNewerInThread(packageName, threadKey, viewedId, viewedAt),
            ),
        )
    }

    private suspend fun syncAppUnread(packageName: String) {
        appDao.setUnreadCount(packageName, chatThreadDao.sumUnreadForPackage(packageName))
    }
}
