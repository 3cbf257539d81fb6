package com.jalrelia.messages.debug

import android.content.Context
import com.jalrelia.messages.capture.NotificationMediaStore
import com.jalrelia.messages.core.ThreadKeys
import com.jalrelia.messages.core.data.CategoryRepository
import com.jalrelia.messages.core.data.NotificationRepository
import com.jalrelia.messages.core.data.SearchHistoryRepository
import com.jalrelia.messages.core.db.AppDao
import com.jalrelia.messages.core.db.NotificationDao
import com.jalrelia.messages.core.db.NotificationEntity
import kotlin.time.Duration

class DemoDataSeeder(
    private val context: Context,
    private val notificationDao: NotificationDao,
    private val appDao: AppDao,
    private val notificationRepository: NotificationRepository,
    private val categoryRepository: CategoryRepository,
    private val searchHistoryRepository: SearchHistoryRepository,
) {

    companion object {
        const val PKG_MESSAGES = "com.google.android.apps.messaging"
        const val PKG_WHATSAPP = "com.whatsapp"
        const val PKG_TELEGRAM = "org.telegram.messenger"
        const val PKG_SIGNAL = "org.thoughtcrime.securesms"
        const val PKG_MESSENGER = "com.facebook.orca"
        const val PKG_INSTAGRAM = "com.instagram.android"
        const val PKG_GMAIL = "com.google.android.gm"
        const val PKG_LINKEDIN = "com.linkedin.android"
        const val PKG_SPOTIFY = "com.spotify.music"
        const val PKG_YOUTUBE = "com.google.android.youtube"
        const val PKG_DISCORD = "com.discord"
        const val PKG_TWITTER = "com.twitter.android"
        const val PKG_NETFLIX = "com.netflix.mediaclient"
        const val PKG_SLACK = "com.Slack"

        /**
         * Covers every package constant above once.
         */
        private val ALL_PACKAGES = listOf(
            PKG_WHATSAPP, PKG_TELEGRAM, PKG_MESSAGES, PKG_INSTAGRAM, PKG_GMAIL, PKG_LINKEDIN,
            PKG_SPOTIFY, PKG_YOUTUBE, PKG_DISCORD, PKG_MESSENGER, PKG_SIGNAL, PKG_TWITTER,
            PKG_NETFLIX, PKG_SLACK,
        )
    }

    // Group chat line with plain text.
    private fun g(offset: Duration, sender: String, text: String) =
        GroupLine(offset, sender, TextBody(text))

    // Direct chat line with plain text.
    private fun to(offset: Duration, text: String) =
        TimedLine(offset, TextBody(text))

    /**
     * Overload for bodies built with fav, deleted or image helpers.
     */
    private fun g(offset: Duration, sender: String, body: LineBody) =
        GroupLine(offset, sender, body)

    private fun to(offset: Duration, body: LineBody) =
        TimedLine(offset, body)

    /**
     * Flags that the message builders copy into each stored row; text becomes the notification
     * body.
     */
    interface LineBody {
        val text: String
        val deleted: Boolean
        val favorite: Boolean
        val withImage: Boolean
        val imageCaption: String?
    }

    /**
     * Wipes notifications, every category, search history and stored media files before seeding,
     * so reruns start from empty.
     */
    private suspend fun clearAllLocalData() {
        notificationRepository.clearAll()
        // Deletes categories one by one, since only a per-id delete is called here.
        for (category in categoryRepository.getAll()) {
            categoryRepository.delete(category.id)
        }
        searchHistoryRepository.clear()
        NotificationMediaStore.clearStoredMedia(context)
    }

    private fun fav(text: String) = TextBody(text, favorite = true)
    private fun favBody(text: String) = TextBody(text, favorite = true)
    private fun deleted(text: String) = TextBody(text, deleted = true)
    private fun imageBody(text: String, caption: String) =
        TextBody(text, withImage = true, imageCaption = caption)
    /**
     * A favorite image line; favorite defaults to false.
     */
    private fun image(text: String, caption: String, favorite: Boolean = false) =
        TextBody(text, favorite = favorite, withImage = true, imageCaption = caption)

    private suspend fun dm(
        packageName: String,
        chatTitle: String,
        senderName: String,
        baseTime: Long,
        iconCache: IconCache,
        favoriteIds: MutableList<Long>,
        personStyle: DemoMediaFactory.PersonStyle? = null,
        lines: List<TimedLine>,
    ): Int {
        val avatar = iconCache.person(senderName, personStyle)
        val messages = lines.map { line ->
            Msg(
                title = senderName,
                body = line.body.text,
                postedAt = baseTime + line.offset.inWholeMilliseconds,
                deleted = line.body.deleted,
                favorite = line.body.favorite,
                withImage = line.body.withImage,
                imageCaption = line.body.imageCaption,
                messageIconPath = avatar,
            )
        }
        // Direct chats use the chat title as the thread key, so two chats with the same title in
        // one package share a thread.
        return insertThread(
            packageName = packageName,
            chatTitle = chatTitle,
            threadKey = chatTitle,
            isGroup = false,
            threadIconPath = avatar,
            messages = messages,
            favoriteIds = favoriteIds,
        )
    }

    private suspend fun group(
        packageName: String,
        chatTitle: String,
        appSender: String,
        members: List<String>,
        baseTime: Long,
        iconCache: IconCache,
        favoriteIds: MutableList<Long>,
        lines: List<GroupLine>,
    ): Int {
        val avatar = iconCache.group(appSender, members)
        // Warms the icon cache for every member, including members who never post a line.
        members.forEachIndexed { index, _ -> iconCache.personMixed(members[index]) }
        val messages = lines.map { line ->
            Msg(
                title = appSender,
                body = line.body.text,
                postedAt = baseTime + line.offset.inWholeMilliseconds,
                sender = line.sender,
                deleted = line.body.deleted,
                favorite = line.body.favorite,
                withImage = line.body.withImage,
                imageCaption = line.body.imageCaption,
                messageIconPath = iconCache.personMixed(line.sender),
            )
        }
        return insertThread(
            packageName = packageName,
            chatTitle = chatTitle,
            threadKey = chatTitle,
            isGroup = true,
            threadIconPath = avatar,
            messages = messages,
            favoriteIds = favoriteIds,
        )
    }

    private suspend fun insertThread(
        packageName: String,
        chatTitle: String,
        threadKey: String,
        isGroup: Boolean,
        threadIconPath: String,
        messages: List<Msg>,
        favoriteIds: MutableList<Long>,
    ): Int {
        // Stay empty and zero when there are no messages.
        var lastText = ""
        var lastPostedAt = 0L
        messages.forEachIndexed { index, message ->
            val imagePath = if (message.withImage) {
                DemoMediaFactory.previewImage(
                    context,
                    cacheKey = "$packageName:${chatTitle}:$index",
                    headline = message.imageCaption ?: message.title,
                )
            } else {
                null
            }
            // A per-message icon wins over the thread icon, so group lines show each sender's
            // avatar.
            val messageIcon = message.messageIconPath ?: threadIconPath
            val id = notificationDao.insert(
                NotificationEntity(
                    packageName = packageName,
                    title = message.title,
                    body = message.body,
                    postedAt = message.postedAt,
                    isDeleted = message.deleted,
                    isRead = false,
                    conversationTitle = chatTitle,
                    threadKey = threadKey,
                    isGroupConversation = isGroup,
                    sender = message.sender,
                    hasImage = imagePath != null,
                    iconImagePath = messageIcon,
                    mediaImagePath = imagePath,
                    groupKey = ThreadKeys.of(message.title, chatTitle, threadKey),
                    sbnKey = "demo:$packageName:$chatTitle:$index",
                ),
            )
            // Row ids are collected here, and only once the insert has returned an id, so
            // favorites can be marked after seeding.
            if (message.favorite) favoriteIds.add(id)
            // Thread summary preview uses the title when the body is blank, trimmed and capped at
            // 160 characters; only the last message's preview survives the loop.
            lastText = message.body.ifBlank { message.title }.trim().take(160)
            lastPostedAt = message.postedAt
        }
        // Runs once per thread, after every row is inserted, so the summary carries the newest
        // postedAt and the full message count. With an empty list it still runs, with 0, an empty
        // preview and time 0.
        upsertAppSummary(packageName, lastPostedAt, messages.size, lastText)
        return messages.size
    }
}
