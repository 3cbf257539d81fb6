/*
 * Stores captured notifications and keeps a per-app summary row and a chat-thread index in step
 * with them, while handing screens Flow-based reads straight from the DAOs. Capturing a
 * notification goes through a fixed path: a blacklist check, trimming, a duplicate check, an
 * update of the app row's count and preview, building the event and thread keys, the insert, and
 * finally a call to the thread indexer. Favourites, per-thread viewing and deletions follow a
 * similar order: they change notification rows first, then let the indexer or the app row catch
 * up.
 */
package com.jalrelia.messages.core.data

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingData
import com.jalrelia.messages.capture.NotificationMediaStore
import com.jalrelia.messages.core.AppCategoryMapper
import com.jalrelia.messages.core.ThreadKeys
import com.jalrelia.messages.core.db.AppDao
import com.jalrelia.messages.core.db.AppEntity
import com.jalrelia.messages.core.db.ChatThreadDao
import com.jalrelia.messages.core.db.ChatThreadEntity
import com.jalrelia.messages.core.db.NotificationDao
import com.jalrelia.messages.core.db.NotificationEntity
import com.jalrelia.messages.core.model.AppCategory
import com.jalrelia.messages.core.model.HomeFilter
import com.jalrelia.messages.core.paging.JalreliaPaging
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class NotificationRepository(
    private val context: Context,
    private val notificationDao: NotificationDao,
    private val appDao: AppDao,
    private val chatThreadDao: ChatThreadDao,
    private val chatThreadIndexer: ChatThreadIndexer,
    private val settingsRepository: SettingsRepository
) {

    // Looks for the same body among the contact's recent rows, identical stored content,
    // and finally the latest row for the shade key.
    private suspend fun isDuplicateContent(
        packageName: String,
        contactKey: String?,
        notificationKey: String?,
        body: String
    ): Boolean {
        // A blank body is never a duplicate, so title-only notifications skip all three checks.
        // The body arrives already trimmed from ingest, and stored bodies are trimmed before each
        // comparison.
        if (body.isBlank()) return false
        if (!contactKey.isNullOrBlank()) {
            // Only the 50 newest rows for this contact are scanned here. Older matches can still
            // be caught by the content count below.
            val duplicate = notificationDao.latestForContact(packageName, contactKey, limit = 50)
                .any { it.body.trim() == body }
            if (duplicate) return true
        }
        // This runs whether or not a contact key or shade key is present.
        if (notificationDao.countSameContent(packageName, contactKey, notificationKey, body) > 0) {
            return true
        }
        if (notificationKey.isNullOrBlank()) return false
        // No stored row for this key means the content counts as new.
        val last = notificationDao.latestByShadeKey(notificationKey) ?: return false
        return last.body.trim() == body
    }

    fun observeTotalCount(): Flow<Int> = notificationDao.observeTotalCount()
    fun observeFavoriteCount(): Flow<Int> = notificationDao.observeFavoriteCount()
    fun observeFavorites(): Flow<List<NotificationEntity>> = notificationDao.observeFavorites()
    fun observeAllApps(): Flow<List<AppEntity>> = appDao.observeAllApps()

    fun observeThreadCount(packageName: String): Flow<Int> = chatThreadDao.observeCount(packageName)

    fun observeThread(packageName: String, threadKey: String): Flow<ChatThreadEntity?> =
        chatThreadDao.observeThread(packageName, threadKey)

    /**
     * A positive limit without unlimited gives a fixed list, re-wrapped as a single PagingData
     * each time the query emits. Any other case pages with no cap. For example, unlimited=false
     * with limit=0 falls through to the Pager.
     */
    fun threadsPaging(packageName: String, unlimited: Boolean, limit: Int): Flow<PagingData<ChatThreadEntity>> =
        when {
            !unlimited && limit > 0 ->
                chatThreadDao.observeLimited(packageName, limit).map { PagingData.from(it) }
            else ->
                Pager(
                    config = JalreliaPaging.config(),
                    pagingSourceFactory = { chatThreadDao.pagingByPackage(packageName) }
                ).flow
        }

    fun messagesPaging(
        packageName: String,
        threadKey: String,
        unlimited: Boolean,
        limit: Int
    ): Flow<PagingData<NotificationEntity>> =
        when {
            // This chooses between a limited list and a Pager by the same rule as threadsPaging,
            // but over the messages of one thread.
            !unlimited && limit > 0 ->
                notificationDao.observeThreadLimited(packageName, threadKey, limit).map { PagingData.from(it) }
            else ->
                Pager(
                    config = JalreliaPaging.config(),
                    pagingSourceFactory = { notificationDao.pagingByThread(packageName, threadKey) }
                ).flow
        }

    fun observeMessageCount(packageName: String, threadKey: String): Flow<Int> =
        notificationDao.observeThreadCount(packageName, threadKey)

    /**
     * Built-in and custom categories map to separate DAO queries. The overload that takes an
     * AppCategory below covers only All and built-in categories.
     */
    fun observeVisibleApps(filter: HomeFilter): Flow<List<AppEntity>> = when (filter) {
        HomeFilter.All -> appDao.observeVisibleApps()
        is HomeFilter.BuiltIn -> appDao.observeByCategory(filter.category)
        is HomeFilter.Custom -> appDao.observeByUserCategory(filter.categoryId)
    }

    /** sortMode is SearchSort's ordinal; category is a built-in AppCategory name. */
    fun search(
        query: String,
        packageName: String?,
        fromPostedAt: Long?,
        toPostedAt: Long?,
        sortMode: Int,
        category: String?,
        categoryId: Long?,
        limit: Int = 500
    ): Flow<List<NotificationEntity>> =
        notificationDao.search(
            query,
            packageName,
            fromPostedAt,
            toPostedAt,
            sortMode,
            category,
            categoryId,
            limit
        )

    suspend fun setFavorite(id: Long, favorite: Boolean): Boolean {
        // Only adding a favourite is capped, and only for non-premium users. At 9 favourites the
        // call succeeds and the count becomes 10. The next attempt returns false and writes
        // nothing. Removing a favourite is never blocked.
        if (favorite && !settingsRepository.isPremium.first() && notificationDao.countFavorites() >= 10) {
            return false
        }
        notificationDao.setFavorite(id, favorite)
        return true
    }

    fun observeVisibleApps(category: AppCategory?): Flow<List<AppEntity>> =
        if (category == null) appDao.observeVisibleApps()
        else appDao.observeByCategory(category)

    fun observeNotifications(packageName: String): Flow<List<NotificationEntity>> =
        notificationDao.observeByPackage(packageName)

    suspend fun ingest(
        packageName: String,
        title: String,
        body: String,
        notificationKey: String?,
        postedAt: Long,
        contactKey: String?,
        conversationId: String?,
        isGroup: Boolean = false,
        senderName: String? = null,
        hasMedia: Boolean,
        extrasJson: String? = null,
        iconPath: String?,
        imagePath: String? = null
    ): Boolean {
        val existing = appDao.get(packageName)
        // A blacklisted app is rejected before anything is written. An unknown app goes ahead and
        // gets a row created below.
        if (existing != null && existing.blacklisted) return false

        val cleanBody = body.trim()
        val cleanTitle = title.trim()
        // A notification is dropped only when both title and body are blank. A title with an empty
        // body is kept, and the preview falls back to the title.
        if (cleanBody.isBlank() && cleanTitle.isBlank()) return false

        if (isDuplicateContent(packageName, contactKey, notificationKey, cleanBody)) {
            return false
        }

        // Both the new row and an existing one are copied with the display name and category
        // resolved again. This way every ingest refreshes them, while the count and preview build
        // on the stored values.
        val base = existing ?: AppEntity(
            packageName = packageName,
            displayName = AppCategoryMapper.displayName(context, packageName),
            category = AppCategoryMapper.resolve(context, packageName)
        )
        // The preview is capped at 160 characters, taken from the start of the body or, failing
        // that, the title.
        val preview = cleanBody.ifBlank { cleanTitle }.take(160)
        appDao.upsert(
            base.copy(
                displayName = AppCategoryMapper.displayName(context, packageName),
                category = AppCategoryMapper.resolve(context, packageName),
                lastNotificationAt = postedAt,
                notificationCount = base.notificationCount + 1,
                lastMessagePreview = preview
            )
        )

        // The stored key adds the body's hash and postedAt to the shade key, so updates under one
        // shade key stay distinguishable. With a shade key "k", a body hash of 42 and postedAt
        // 5000, the key is "k#42#5000". Without a shade key it is null.
        val eventKey = if (!notificationKey.isNullOrBlank()) "$notificationKey#${cleanBody.hashCode()}#$postedAt" else null
        val resolvedThreadKey = ThreadKeys.of(cleanTitle, contactKey, conversationId)
        val entity = NotificationEntity(
            packageName = packageName,
            title = cleanTitle,
            body = cleanBody,
            notificationKey = eventKey,
            postedAt = postedAt,
            threadKey = resolvedThreadKey,
            contactKey = contactKey,
            conversationId = conversationId,
            isGroup = isGroup,
            senderName = senderName,
            hasMedia = hasMedia,
            iconPath = iconPath,
            imagePath = imagePath,
            extrasJson = extrasJson
        )
        // The row is inserted before the indexer is told, so the indexer can already find it in
        // the table.
        notificationDao.insert(entity)
        chatThreadIndexer.onMessageInserted(entity)
        return true
    }

    suspend fun markThreadViewed(packageName: String, threadKey: String, cursorId: Long, cursorTime: Long) {
        chatThreadIndexer.markViewed(packageName, threadKey, cursorId, cursorTime)
    }

    suspend fun rebuildChatThreads() {
        chatThreadIndexer.rebuildAll()
    }

    suspend fun markThreadFullyViewed(packageName: String, threadKey: String) {
        // An empty thread has no cursor to record, so nothing is marked.
        val last = notificationDao.latestInThread(packageName, threadKey) ?: return
        chatThreadIndexer.markViewed(packageName, threadKey, last.id, last.postedAt)
    }

    suspend fun getNotification(id: Long): NotificationEntity? = notificationDao.getById(id)

    suspend fun markDeletedFromPlaceholder(notificationKey: String?, packageName: String, contactKey: String?): Boolean {
        // The shade key is tried first and falls back to the contact's latest row. Without a shade
        // key, the contact alone is used. With neither, the method returns false.
        val entity = when {
            !notificationKey.isNullOrBlank() -> notificationDao.latestByShadeKey(notificationKey)
                ?: contactKey?.takeIf { it.isNotBlank() }?.let { notificationDao.latestByContact(packageName, it) }
            contactKey.isNullOrBlank() -> null
            else -> notificationDao.latestByContact(packageName, contactKey)
        } ?: return false
        // The row is flagged rather than removed. The thread is then refreshed under the key
        // derived from the stored entity.
        notificationDao.markDeletedById(entity.id)
        chatThreadIndexer.refresh(packageName, ThreadKeys.of(entity))
        return true
    }

    suspend fun ensureAppRow(packageName: String) {
        // An existing row is left untouched, name and category included.
        if (appDao.get(packageName) != null) return
        appDao.upsert(
            AppEntity(
                packageName = packageName,
                displayName = AppCategoryMapper.displayName(context, packageName),
                category = AppCategoryMapper.resolve(context, packageName)
            )
        )
    }

    suspend fun setBlacklisted(packageName: String, blacklisted: Boolean) {
        // A missing app gets a fresh row carrying the flag. An existing row keeps every other
        // field and only changes the flag.
        val entity = appDao.get(packageName)
            ?: AppEntity(
                packageName = packageName,
                displayName = AppCategoryMapper.displayName(context, packageName),
                category = AppCategoryMapper.resolve(context, packageName),
                blacklisted = blacklisted
            )
        appDao.upsert(entity.copy(blacklisted = blacklisted))
    }

    suspend fun clearAll() {
        // Notifications, then thread index, then app rows are cleared in that order.
        notificationDao.clearAll()
        chatThreadIndexer.clearAll()
        appDao.clearAll()
    }

    suspend fun clearPackage(packageName: String) {
        notificationDao.clearPackage(packageName)
        chatThreadIndexer.clearPackage(packageName)
        // The app row itself survives, with its blacklist flag and name. Only the counters,
        // timestamp, preview and unread count are reset.
        appDao.get(packageName)?.let {
            appDao.upsert(
                it.copy(
                    notificationCount = 0,
                    lastNotificationAt = 0L,
                    lastMessagePreview = "",
                    unreadCount = 0
                )
            )
        }
    }

    suspend fun deleteNotification(id: Long) {
        val entity = notificationDao.getById(id) ?: return
        // The icon and image files are deleted before the row, while their paths can still be read
        // from it.
        NotificationMediaStore.deleteAll(entity.iconPath, entity.imagePath)
        notificationDao.deleteById(id)
        appDao.get(entity.packageName)?.let { existing ->
            val remaining = notificationDao.countForPackage(entity.packageName)
            appDao.upsert(existing.copy(notificationCount = remaining))
        }
        // The thread key comes from the deleted entity, so the summary of the thread it belonged
        // to is recomputed.
        chatThreadIndexer.refresh(entity.packageName, ThreadKeys.of(entity))
    }
}
