package com.jalrelia.messages.debug

import android.content.Context
import com.jalrelia.messages.BuildConfig
import com.jalrelia.messages.core.AppCategoryMapper
import com.jalrelia.messages.core.data.CategoryRepository
import com.jalrelia.messages.core.data.NotificationRepository
import com.jalrelia.messages.core.data.SearchHistoryRepository
import com.jalrelia.messages.core.db.AppDao
import com.jalrelia.messages.core.db.AppEntity
import com.jalrelia.messages.core.db.NotificationDao
import kotlin.time.Duration

/**
 * 디버그용 데모 알림, 앱 요약, 카테고리, 즐겨찾기, 검색어를 채운다.
 */
class DemoDataSeeder(
    private val context: Context,
    private val notificationDao: NotificationDao,
    private val appDao: AppDao,
    private val notificationRepository: NotificationRepository,
    private val categoryRepository: CategoryRepository,
    private val searchHistoryRepository: SearchHistoryRepository,
) {
    interface LineBody {
        val deleted: Boolean
        val favorite: Boolean
        val imageCaption: String?
        val text: String
        val withImage: Boolean
    }

    data class GroupLine(
        val offset: Duration,
        val sender: String,
        val body: LineBody,
    )

    /**
     * Merges a batch into the stored summary: count is added, and the last time is the larger of
     * the stored and new values.
     */
    private suspend fun upsertAppSummary(
        packageName: String,
        latestAt: Long,
        count: Int,
        preview: String,
    ) {
        val existing = appDao.get(packageName)
        val base = existing ?: AppEntity(
            packageName = packageName,
            displayName = AppCategoryMapper.displayName(context, packageName),
            category = AppCategoryMapper.resolve(context, packageName),
        )
        /**
         * Display name and category are recomputed even for an existing row, while count, latest
         * time and preview are merged with what was stored.
         */
        appDao.upsert(
            base.copy(
                displayName = AppCategoryMapper.displayName(context, packageName),
                category = AppCategoryMapper.resolve(context, packageName),
                lastNotificationAt = maxOf(existing?.lastNotificationAt ?: 0L, latestAt),
                notificationCount = (existing?.notificationCount ?: 0) + count,
                lastMessagePreview = if (latestAt >= (existing?.lastNotificationAt ?: 0L)) {
                    preview
                } else {
                    // When the incoming batch is older, the stored preview is kept and null
                    // becomes an empty string.
                    existing?.lastMessagePreview.orEmpty()
                },
            ),
        )
    }

    data class Result(
        val notificationsCreated: Int,
        val appsRegistered: Int,
    )

    suspend fun seed(): Result {
        /**
         * Outside debug builds this throws IllegalStateException before anything is written.
         */
        check(BuildConfig.DEBUG) { "Demo data is only available in debug builds" }
        /**
         * Portrait assignments are reset so each run hands out media from a fresh start.
         */
        DemoMediaFactory.resetPortraitAssignments()
        val now = System.currentTimeMillis()
        var created = 0
        val favoriteSeeds = mutableListOf<Long>()
        val iconCache = IconCache(context)
        created += seedWhatsApp(now, iconCache, favoriteSeeds)
        created += seedTelegram(now, iconCache, favoriteSeeds)
        created += seedOtherApps(now, iconCache, favoriteSeeds)
        /**
         * Only the first eight collected ids are starred, in the order the seeders added them.
         */
        favoriteSeeds.take(8).forEach { id -> notificationDao.setFavorite(id, true) }

        val workId = categoryRepository.create("Work")
        val familyId = categoryRepository.create("Family")
        val mediaId = categoryRepository.create("Media")
        categoryRepository.setApps(
            workId,
            setOf("org.telegram.messenger", "com.google.android.gm", "com.linkedin.android", "com.Slack", "com.discord"),
        )
        categoryRepository.setApps(
            familyId,
            setOf("com.whatsapp", "com.google.android.apps.messaging", "com.facebook.orca", "org.thoughtcrime.securesms"),
        )
        categoryRepository.setApps(
            mediaId,
            setOf("com.instagram.android", "com.spotify.music", "com.google.android.youtube", "com.netflix.mediaclient", "com.twitter.android"),
        )

        listOf("weekend", "delivery", "coffee", "design", "beach", "invoice", "standup", "discover")
            .forEach { searchHistoryRepository.add(it) }

        notificationRepository.rebuildChatThreads()

        /**
         * This counts packages with a stored row, including rows from earlier runs, so it can
         * differ from what this run created.
         */
        val registered = ALL_PACKAGES.count { appDao.get(it) != null }
        return Result(created, registered)
    }

    companion object {
        private val INSTAGRAM_PACKAGES = audiencePackageIds(JalreliaRandoms.InstagramAudience)
        private val WHATSAPP_PACKAGES = listOf(
            "com.whatsapp",
            "com.whatsapp.w4b",
        )
        private val TELEGRAM_PACKAGES = listOf(
            "org.telegram.messenger",
            "org.telegram.messenger.web",
        )
        /**
         * Each package is wrapped in its own single-element list, and ALL_PACKAGES takes only the
         * first element of each.
         */
        private val OTHER_APPS = audiencePackageIds(JalreliaRandoms.ShellAudience).map { listOf(it) }

        private val ALL_PACKAGES = WHATSAPP_PACKAGES + TELEGRAM_PACKAGES +
            OTHER_APPS.map { it[0] } +
            INSTAGRAM_PACKAGES

    }

}
