/*
 * Fills the local database with a fixed set of fake conversations, app summaries, categories,
 * favourites and search terms for debug builds. seed() checks the build flag and calls
 * seedDemoData, which takes one timestamp and runs seedWhatsApp, seedTelegram and seedOtherApps in
 * that order. Each of these calls dm or group once per thread; those turn timed lines into Msg
 * values and hand them to insertThread, which inserts one NotificationEntity per message and folds
 * the thread into the app row through upsertAppSummary. One IconCache and one favourite-id list
 * are shared by every thread of a run, so avatar paths and favourite order follow the call order.
 * After the inserts, seedDemoData marks favourites, creates three categories, adds search terms,
 * rebuilds chat threads and counts registered apps.
 */
package com.jalrelia.messages.debug

import android.content.Context
import com.jalrelia.messages.BuildConfig
import com.jalrelia.messages.capture.NotificationMediaStore
import com.jalrelia.messages.core.AppCategoryMapper
import com.jalrelia.messages.core.ThreadKeys
import com.jalrelia.messages.core.data.CategoryRepository
import com.jalrelia.messages.core.data.NotificationRepository
import com.jalrelia.messages.core.data.SearchHistoryRepository
import com.jalrelia.messages.core.db.AppDao
import com.jalrelia.messages.core.db.AppEntity
import com.jalrelia.messages.core.db.NotificationDao
import com.jalrelia.messages.core.db.NotificationEntity
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

/**
 * Fills the debug build with demo notifications, app summaries, categories, favourites and search terms.
 */
class DemoDataSeeder(
    private val context: Context,
    private val notificationDao: NotificationDao,
    private val appDao: AppDao,
    private val notificationRepository: NotificationRepository,
    private val categoryRepository: CategoryRepository,
    private val searchHistoryRepository: SearchHistoryRepository,
) {

    /**
     * Holds the package constants and ALL_PACKAGES; seedDemoData reads ALL_PACKAGES only after
     * seeding, to count how many of these packages now have an app row.
     */
    companion object {
        /**
         * Package names under which demo rows and app summaries are stored. appDao.get looks rows
         * up by the exact string, so a value here must match, character for character and
         * including case, the literal used in the seed functions and the category sets (the last
         * constant has a capital letter).
         */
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
         * Fourteen packages, one per constant. In the seed calls below every one of them receives
         * at least one thread, so each gets at least one upsertAppSummary call in a run; list
         * order does not matter because the list is only counted.
         */
        private val ALL_PACKAGES = listOf(
            PKG_WHATSAPP, PKG_TELEGRAM, PKG_MESSAGES, PKG_INSTAGRAM, PKG_GMAIL, PKG_LINKEDIN,
            PKG_SPOTIFY, PKG_YOUTUBE, PKG_DISCORD, PKG_MESSENGER, PKG_SIGNAL, PKG_TWITTER,
            PKG_NETFLIX, PKG_SLACK,
        )
    }

    // Group chat line with plain text.
    private fun groupTextLine(offset: Duration, sender: String, text: String) =
        GroupLine(offset, sender, TextBody(text))

    // Direct chat line with plain text.
    private fun timedTextLine(offset: Duration, text: String) =
        TimedLine(offset, TextBody(text))

    /**
     * Like groupTextLine, but takes a ready LineBody, so a group line can carry the favourite,
     * deleted or image flags.
     */
    private fun groupLine(offset: Duration, sender: String, body: LineBody) =
        GroupLine(offset, sender, body)

    /**
     * Like timedTextLine, but takes a ready LineBody, so a direct-chat line can carry the
     * favourite, deleted or image flags.
     */
    private fun timedLine(offset: Duration, body: LineBody) =
        TimedLine(offset, body)

    /**
     * Flags that the message builders copy into each stored row; text becomes the notification
     * body.
     * TextBody is the shown implementation; imageCaption may be null.
     */
    interface LineBody {
        // Becomes the stored notification body as is. When it is blank, insertThread uses the
        // message title for the app preview only; the stored body keeps the blank text.
        val text: String
        // Copied into NotificationEntity.isDeleted; the row is still inserted and counted like any
        // other.
        val deleted: Boolean
        // Not written to the inserted row. insertThread only collects the new row id, and
        // seedDemoData later passes at most eight of the collected ids to setFavorite.
        val favorite: Boolean
        // When true, insertThread asks DemoMediaFactory for a preview image; the row gets hasMedia
        // = true only if a non-null path comes back.
        val withImage: Boolean
        // Caption for the generated preview; when null, insertThread passes the message title
        // instead.
        val imageCaption: String?
    }

    private suspend fun clearAllLocalData() {
        notificationRepository.clearAll()
        for (category in categoryRepository.getAll()) {
            categoryRepository.delete(category.id)
        }
        searchHistoryRepository.clear()
        NotificationMediaStore.clearStoredMedia(context)
    }

    /**
     * Shorthand bodies used by the timelines. fav and favBody both set only the favourite flag, so
     * a line built with either adds its row id to the run's favourite list.
     */
    private fun fav(text: String) = TextBody(text, favorite = true)
    private fun favBody(text: String) = TextBody(text, favorite = true)
    /**
     * A deleted line is inserted, counted and can become the app preview; only isDeleted differs
     * on its row.
     */
    private fun deleted(text: String) = TextBody(text, deleted = true)
    /**
     * Image line that is never a favourite; the caption is what the generated preview is given.
     */
    private fun imageBody(text: String, caption: String) =
        TextBody(text, withImage = true, imageCaption = caption)
    /**
     * Image line whose favourite flag is optional; one call in seedOtherApps passes true, giving a
     * line that is both an image and a favourite.
     */
    private fun image(text: String, caption: String, favorite: Boolean = false) =
        TextBody(text, favorite = favorite, withImage = true, imageCaption = caption)

    /**
     * Builds a one-to-one thread. Every line's sender is senderName, so one avatar path is used as
     * both the thread icon and each message icon, and senderName becomes the title of every row.
     * chatTitle serves as contact key and thread key. Returns the number of rows inserted, which
     * equals lines.size.
     */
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
        // Resolved once before mapping. The cache is keyed by name only, so a contact who also
        // appears as a group member gets the same path, whichever thread asked first in the run.
        val avatar = iconCache.person(senderName, personStyle)
        // Each line becomes a Msg whose time is baseTime plus the signed offset. With baseTime
        // 1,000,000,000 ms and offset -2.days + 6.hours, which is -42 h or -151,200,000 ms,
        // postedAt is 848,800,000. No sender is given, so the row's senderName stays null.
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
        // threadKey receives the same value as chatTitle, so every row of a direct thread has
        // equal contactKey and conversationId.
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

    /**
     * Builds a group thread. Every row's title is the group's display name appSender, the speaking
     * member goes into sender, each message icon is that member's avatar, and the thread icon is
     * the group avatar. Returns lines.size.
     */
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
        // The group avatar is cached by appSender alone, so two groups with the same display name
        // share one path even if the chat titles differ. seedTelegram's Makers Guild group runs
        // before the one in seedOtherApps, so the later call gets the path made by the earlier
        // one.
        val avatar = iconCache.group(appSender, members)
        // Looks up or creates each member's avatar in list order before any line is read, so the
        // order in which avatars are first made follows the member list rather than the order in
        // which members speak. The index is used only to read members[index].
        members.forEachIndexed { index, _ -> iconCache.personMixed(members[index]) }
        // A line sender that is not in members still gets an avatar: personMixed creates one on
        // first use and caches it under that name.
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
        // Apart from senderName being set, isGroup = true is the only thing that separates these
        // rows from dm rows at insert time.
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

    /**
     * Writes a thread's messages in list order, one insert per message, then folds the thread into
     * the app summary once. Favourite ids are appended to the shared list in insertion order,
     * which is the order seedDemoData later cuts to eight. Returns messages.size, also when the
     * list is empty.
     */
    private suspend fun insertThread(
        packageName: String,
        chatTitle: String,
        threadKey: String,
        isGroup: Boolean,
        threadIconPath: String,
        messages: List<Msg>,
        favoriteIds: MutableList<Long>,
    ): Int {
        // Track the last message in list order, not the newest by time; the timelines here are
        // written oldest first, so both agree. With an empty list they stay empty text and 0, and
        // upsertAppSummary still runs with count 0.
        var lastText = ""
        var lastPostedAt = 0L
        // index is the message's position in the thread; it feeds both the image seed and
        // notificationKey, so both differ for each message of one thread.
        messages.forEachIndexed { index, message ->
            val imagePath = if (message.withImage) {
                // Seed is package, chat title and index joined by colons: package p, chat c and
                // the eleventh message (index 10) give "p:c:10", so two image lines in one thread
                // never share a seed.
                DemoMediaFactory.previewImage(
                    context,
                    seed = "$packageName:${chatTitle}:$index",
                    caption = message.imageCaption ?: message.title,
                )
            } else {
                // Without an image the row is stored with a null imagePath and hasMedia false.
                null
            }
            // The message's own icon wins; the thread icon is used only when the Msg carries null.
            val messageIcon = message.messageIconPath ?: threadIconPath
            // insert returns the new row id, kept only for favourites. notificationKey is "demo:"
            // plus package, chat title and index, so running the seeder again produces the same
            // keys for the same lines.
            val id = notificationDao.insert(
                NotificationEntity(
                    packageName = packageName,
                    title = message.title,
                    body = message.body,
                    postedAt = message.postedAt,
                    isDeleted = message.deleted,
                    contactKey = chatTitle,
                    conversationId = threadKey,
                    isGroup = isGroup,
                    senderName = message.sender,
                    hasMedia = imagePath != null,
                    iconPath = messageIcon,
                    imagePath = imagePath,
                    threadKey = ThreadKeys.of(message.title, chatTitle, threadKey),
                    notificationKey = "demo:$packageName:$chatTitle:$index",
                ),
            )
            // Ids land in insertion order across every thread of the run, because the same list is
            // passed through all builders.
            if (message.favorite) favoriteIds.add(id)
            // Preview text: the body, or the title when the body is blank, trimmed and cut to 160
            // characters. A 200-character body keeps its first 160; a body of spaces yields the
            // trimmed title.
            lastText = message.body.ifBlank { message.title }.trim().take(160)
            lastPostedAt = message.postedAt
        }
        // Called once per thread, so an app with several threads gets one summary update per
        // thread, each adding its own count.
        upsertAppSummary(packageName, lastPostedAt, messages.size, lastText)
        // The returned count is what the seed functions add to their totals and what Result
        // reports as notificationsCreated.
        return messages.size
    }

    /**
     * Line of a group timeline: offset from the shared base time, the member shown as sender, and
     * the body with its flags.
     */
    data class GroupLine(
        val offset: Duration,
        val sender: String,
        val body: LineBody,
    )

    /**
     * Merges one thread into the app row. A missing row starts from the display name and category
     * given by AppCategoryMapper; both are resolved again on every call and overwrite what is
     * stored.
     */
    private suspend fun upsertAppSummary(
        packageName: String,
        latestAt: Long,
        count: Int,
        preview: String,
    ) {
        /**
         * Read before writing, so counts and latest times accumulate across threads of one package
         * within a run, and onto any row already stored before the run.
         */
        val existing = appDao.get(packageName)
        /**
         * base is the stored row or a fresh one; copy keeps any fields of a stored row that are
         * not set below.
         */
        val base = existing ?: AppEntity(
            packageName = packageName,
            displayName = AppCategoryMapper.displayName(context, packageName),
            category = AppCategoryMapper.resolve(context, packageName),
        )
        /**
         * Example: a first thread of 13 lines ending at -40 min creates count 13 and its preview;
         * a second thread of 13 lines ending at -15 min raises the count to 26, moves
         * lastNotificationAt to the later time and replaces the preview. A thread ending earlier
         * than the stored time adds its count but keeps the older preview.
         */
        appDao.upsert(
            base.copy(
                displayName = AppCategoryMapper.displayName(context, packageName),
                category = AppCategoryMapper.resolve(context, packageName),
                lastNotificationAt = maxOf(existing?.lastNotificationAt ?: 0L, latestAt),
                notificationCount = (existing?.notificationCount ?: 0) + count,
                lastMessagePreview = if (latestAt >= (existing?.lastNotificationAt ?: 0L)) {
                    // Equality also replaces the preview, so of two threads ending at the same
                    // instant the one written later wins.
                    preview
                } else {
                    // Reached only when the stored row is newer than this thread; keeps its
                    // preview, and a null stored preview becomes empty text.
                    existing?.lastMessagePreview.orEmpty()
                },
            ),
        )
    }

    /**
     * notificationsCreated is the sum of per-thread counts. appsRegistered counts ALL_PACKAGES
     * entries that have an app row after seeding, which can include rows that existed before the
     * run.
     */
    data class Result(
        val notificationsCreated: Int,
        val appsRegistered: Int,
    )

    /**
     * Public entry. check throws IllegalStateException with the given message when
     * BuildConfig.DEBUG is false, before anything is written.
     */
    suspend fun seed(): Result {
        check(BuildConfig.DEBUG) { "Demo data is only available in debug builds" }
        return seedDemoData()
    }

    /**
     * The seeding itself, without the debug-build check; seed() is the entry point.
     */
    internal suspend fun seedDemoData(): Result {
        // Resets DemoMediaFactory's portrait assignment state before any avatar is made in this
        // run; the IconCache below is new as well, so no path cached in an earlier run is returned
        // through it.
        DemoMediaFactory.resetPortraitAssignments()
        // One timestamp for every thread, so offsets from different apps are measured from the
        // same instant and sort consistently against each other. All offsets written in the
        // timelines are negative, so every row lands before this moment.
        val now = System.currentTimeMillis()
        var created = 0
        // Filled by insertThread across all three builders, in insertion order.
        val favoriteSeeds = mutableListOf<Long>()
        val iconCache = IconCache(context)
        // The order of these three calls decides the order of favourite ids and which thread first
        // creates each cached avatar. With the timelines as written, seedWhatsApp adds five
        // favourite ids, seedTelegram one and seedOtherApps three.
        created += seedWhatsApp(now, iconCache, favoriteSeeds)
        created += seedTelegram(now, iconCache, favoriteSeeds)
        created += seedOtherApps(now, iconCache, favoriteSeeds)
        // Only the first eight collected ids are passed to setFavorite. Nine are collected with
        // the timelines as written, so the ninth, from the product_room group in seedOtherApps, is
        // not marked.
        favoriteSeeds.take(8).forEach { id -> notificationDao.setFavorite(id, true) }

        // create returns the ids that the setApps calls below need, so categories are created
        // before they are filled.
        val workId = categoryRepository.create("Work")
        val familyId = categoryRepository.create("Family")
        val mediaId = categoryRepository.create("Media")
        // The three sets split all fourteen seeded packages without overlap: five to Work, four to
        // Family, five to Media. The strings have the same values as the PKG_ constants.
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

        // Eight terms, added in list order.
        listOf("weekend", "delivery", "coffee", "design", "beach", "invoice", "standup", "discover")
            .forEach { searchHistoryRepository.add(it) }

        // Runs after every insert and every favourite update, so it sees all demo rows of the run.
        notificationRepository.rebuildChatThreads()

        // One appDao.get per package, fourteen lookups; a package counts if any row exists for it.
        val registered = ALL_PACKAGES.count { appDao.get(it) != null }
        return Result(created, registered)
    }

    /** Icon paths cached by name, so every message of one contact or chat has the same file path. */
    class IconCache(private val context: Context) {
        /**
         * Person name to avatar path, shared by dm and group, so one name maps to one path for the
         * whole run.
         */
        private val people = LinkedHashMap<String, String>()
        /**
         * Group avatar paths, keyed by the group's display name only.
         */
        private val groups = LinkedHashMap<String, String>()

        /**
         * The first call for a name runs the factory with PersonStyle.PHOTO and stores the result,
         * or empty text when it returns null; later calls for that name return the stored value
         * without calling the factory again.
         */
        fun person(name: String, style: DemoMediaFactory.PersonStyle? = null): String =
            people.getOrPut(name) {
                DemoMediaFactory.personAvatar(context, name, DemoMediaFactory.PersonStyle.PHOTO).orEmpty()
            }
        /**
         * Same lookup as person, with no style given.
         */
        fun personMixed(name: String): String = person(name, null)
        /**
         * members is read only when the name is not yet cached; a null result from the factory is
         * stored as empty text.
         */
        fun group(name: String, members: List<String>): String =
            groups.getOrPut(name) { DemoMediaFactory.groupAvatar(context, name, members).orEmpty() }
    }

    /**
     * The LineBody used by every helper above; the defaults make a plain, not deleted,
     * non-favourite line without an image.
     */
    data class TextBody(
        override val text: String,
        override val favorite: Boolean = false,
        override val deleted: Boolean = false,
        override val withImage: Boolean = false,
        override val imageCaption: String? = null
    ) : LineBody
    /**
     * Line of a direct chat; the sender is implied by the thread, so only offset and body are
     * kept.
     */
    data class TimedLine(val offset: Duration, val body: LineBody)
    /**
     * Flattened form of a line with its absolute time, built by dm and group and read by
     * insertThread. sender is set only for group rows; both builders set messageIconPath.
     */
    data class Msg(
        val title: String,
        val body: String,
        val postedAt: Long,
        val sender: String? = null,
        val deleted: Boolean = false,
        val favorite: Boolean = false,
        val withImage: Boolean = false,
        val imageCaption: String? = null,
        val messageIconPath: String? = null
    )

    /**
     * Holds the demo timelines used to fill the debug build with sample conversations.
     */
    // Builds the demo timelines for the other apps and returns the sum of the counts their sends report.
    // Each line's time is a negative offset, i.e. how long ago it happened.
    private suspend fun seedOtherApps(
        baseTime: Long,
        cache: IconCache,
        ids: MutableList<Long>,
    ): Int {
        /**
         * Running sum of inserted rows; each dm and group call returns its lines.size.
         */
        var total = 0
        /**
         * The first two threads here share one package, 13 lines each, ending at -40 and -15
         * minutes; their summaries merge into one app row with count 26 and the second thread's
         * last line as preview.
         */
        total += dm(
            "com.google.android.apps.messaging",
            "parcel_express",
            "Parcel Express",
            baseTime,
            cache,
            ids,
            lines = buildList {
                // Negative Durations count back from baseTime; buildList keeps the lines in the
                // order added, which is the insert order.
                add(timedTextLine(-3.days, "Label created for your shipment #PX-48219."))
                add(timedTextLine(-2.days, "Package arrived at the regional facility."))
                // -2.days + 6.hours is 42 hours before baseTime, six hours after the previous
                // line.
                add(timedTextLine(-2.days + 6.hours, "In transit to your local depot."))
                add(timedTextLine(-1.days, "Your package is out for delivery today."))
                // This favourite line adds the seventh id of the run's favourite list.
                add(timedLine(-1.days + 2.hours, fav("Delivery code: 482193. Share only with the courier.")))
                add(timedTextLine(-22.hours, "Courier is about 12 stops away."))
                add(timedTextLine(-18.hours, "Courier is 8 stops away."))
                add(timedTextLine(-14.hours, "We're nearby — please be available."))
                add(timedTextLine(-10.hours, "Delivered and left at the front desk."))
                add(timedTextLine(-8.hours, "Thanks for choosing Parcel Express."))
                add(timedTextLine(-5.hours, "Rate your delivery experience in the app."))
                add(timedTextLine(-2.hours, "A return label is available if you need one."))
                add(timedTextLine(-40.minutes, "Reminder: rate your delivery to earn points."))
            },
        )

        /**
         * Its last line at -15 minutes is newer than the previous thread's -40 minutes, so
         * upsertAppSummary takes this thread's preview.
         */
        total += dm(
            "com.google.android.apps.messaging",
            "bank_alerts",
            "North Bank",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-4.days, "Direct deposit of \$2,140.00 posted."))
                add(timedTextLine(-3.days, "Payment of \$42.50 at Market Fresh."))
                add(timedTextLine(-2.days, "Payment of \$12.00 at Transit App."))
                add(timedTextLine(-2.days + 5.hours, "Payment of \$68.20 at Oak & Bean."))
                add(timedTextLine(-1.days, "Your monthly statement is ready to view."))
                add(timedTextLine(-22.hours, "Transfer of \$200.00 to Savings completed."))
                add(timedTextLine(-18.hours, "Card ending 4412 used online — \$19.99."))
                add(timedTextLine(-12.hours, "Unusual login attempt blocked. Was this you?"))
                add(timedTextLine(-10.hours, "You confirmed: Yes, that was me."))
                add(timedTextLine(-6.hours, "Spending summary: you're under budget this week."))
                add(timedTextLine(-3.hours, "Reminder: rent autopay runs in 3 days."))
                add(timedTextLine(-70.minutes, "Payment of \$9.50 at City Parking."))
                add(timedTextLine(-15.minutes, "Balance alert: checking is above your goal."))
            },
        )

        /**
         * The image line is at index 4 of this thread, so its preview seed ends in ":4", and its
         * caption is the one given to image.
         */
        total += dm(
            "com.instagram.android",
            "nova_studio",
            "Nova Studio",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-4.days, "nova_studio liked your photo."))
                add(timedTextLine(-3.days, "nova_studio mentioned you in a story."))
                add(timedTextLine(-2.days, "nova_studio liked your photo."))
                add(timedTextLine(-2.days + 4.hours, "nova_studio commented: love this shot"))
                add(timedLine(-1.days, image("nova_studio shared a post with you", "Photo grid")))
                add(timedTextLine(-22.hours, "nova_studio started following you."))
                add(timedTextLine(-18.hours, "nova_studio liked your photo."))
                add(timedTextLine(-12.hours, "nova_studio replied to your story."))
                add(timedTextLine(-8.hours, "nova_studio shared a reel with you."))
                add(timedTextLine(-4.hours, "nova_studio liked your comment."))
                add(timedTextLine(-90.minutes, "nova_studio mentioned you in a comment."))
                add(timedTextLine(-25.minutes, "nova_studio sent a message request follow-up."))
            },
        )

        /**
         * Second thread for the same package; its last line at -8 minutes is newer than the
         * previous thread's -25 minutes, so it supplies the app preview.
         */
        total += dm(
            "com.instagram.android",
            "lens_daily",
            "Lens Daily",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-3.days, "Your story was viewed 128 times."))
                add(timedTextLine(-2.days, "New reel from creators you follow."))
                add(timedTextLine(-1.days, "lens_daily posted a new carousel."))
                add(timedTextLine(-22.hours, "Trending audio for you: Soft Focus."))
                add(timedTextLine(-16.hours, "Someone you know liked a reel you might enjoy."))
                add(timedTextLine(-10.hours, "Your post reached 1.8k accounts this week."))
                add(timedTextLine(-5.hours, "lens_daily went live — tap to join."))
                add(timedTextLine(-2.hours, "Suggested: 3 photographers near you."))
                add(timedTextLine(-40.minutes, "Reminder: draft saved — finish your carousel?"))
                add(timedTextLine(-8.minutes, "lens_daily posted: morning light tips."))
            },
        )

        /**
         * Twelve lines, one thread for its package, so the app row's count and preview come from
         * this call alone.
         */
        total += dm(
            "com.google.android.gm",
            "team_digest",
            "Weekly Digest",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-5.days, "Invoice #48102 is paid — receipt attached."))
                add(timedTextLine(-4.days, "Your team shipped 12 updates this week."))
                add(timedTextLine(-3.days, "Calendar: Design review tomorrow at 3:00 PM."))
                add(timedTextLine(-2.days, "Reminder: Design review tomorrow at 3:00 PM."))
                add(timedTextLine(-1.days, "Receipt for Order #48219 is attached."))
                add(timedTextLine(-22.hours, "New comment on Shared Roadmap from Morgan."))
                add(timedTextLine(-18.hours, "Action needed: approve vendor access request."))
                add(timedTextLine(-12.hours, "Meeting notes: Sprint planning — view summary."))
                add(timedTextLine(-6.hours, "Weekly Digest: 4 unread that look important."))
                add(timedTextLine(-3.hours, "Invitation: Stakeholder sync Thursday 11:00 AM."))
                add(timedTextLine(-70.minutes, "Doc shared with you: store/listing-v2."))
                add(timedTextLine(-20.minutes, "Reminder: stakeholder sync in 45 minutes."))
            },
        )

        /**
         * Eleven plain lines, no favourites or images, so no media is generated and no id is
         * collected.
         */
        total += dm(
            "com.linkedin.android",
            "career",
            "LinkedIn",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-4.days, "Your post reached 1.2k impressions."))
                add(timedTextLine(-3.days, "3 people viewed your profile today."))
                add(timedTextLine(-2.days, "New job matches near you."))
                add(timedTextLine(-1.days, "Ava Brooks accepted your connection."))
                add(timedTextLine(-22.hours, "Morgan Ellis commented on your post."))
                add(timedTextLine(-16.hours, "You appeared in 14 search results this week."))
                add(timedTextLine(-10.hours, "A recruiter from Northwind viewed your profile."))
                add(timedTextLine(-5.hours, "Suggested: follow Design Systems Weekly."))
                add(timedTextLine(-2.hours, "Jordan Lee endorsed you for Product Design."))
                add(timedTextLine(-40.minutes, "Don't miss: 2 unread messages in your inbox."))
                add(timedTextLine(-8.minutes, "Your article draft is still saved."))
            },
        )

        /**
         * The image line passes true, so it is both an image and a favourite; it is the eighth
         * collected id, the last one setFavorite receives.
         */
        total += dm(
            "com.spotify.music",
            "spotify",
            "Spotify",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-4.days, "A playlist you follow was updated."))
                add(timedLine(-3.days, image("Your Discover Weekly is ready.", "Discover Weekly", true)))
                add(timedTextLine(-2.days, "New episode: Product Stories #41"))
                add(timedTextLine(-1.days, "Liked songs backup complete."))
                add(timedTextLine(-22.hours, "Release Radar is ready for this week."))
                add(timedTextLine(-16.hours, "Your Daylist updated: afternoon focus."))
                add(timedTextLine(-10.hours, "Friend activity: Riley is listening to Soft Circuits."))
                add(timedTextLine(-5.hours, "Podcast: Design Better — new episode."))
                add(timedTextLine(-2.hours, "Blend with Sam updated — 34 shared artists."))
                add(timedTextLine(-50.minutes, "Wrapped preview: you're in the top 2% for indie."))
                add(timedTextLine(-12.minutes, "Suggested playlist: Late Desk Hours."))
            },
        )

        /**
         * The image line at index 1 gets a generated preview; every other line is plain text.
         */
        total += dm(
            "com.google.android.youtube",
            "youtube",
            "YouTube",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-4.days, "Subscription: Design Lab posted a new video."))
                add(timedLine(-3.days, image("New upload: Product design walkthrough", "Design walkthrough")))
                add(timedTextLine(-2.days, "Premiere starts in 2 hours."))
                add(timedTextLine(-1.days, "Live in 30 minutes: Ask Me Anything"))
                add(timedTextLine(-22.hours, "Your comment got 12 likes."))
                add(timedTextLine(-16.hours, "Continue watching: Coastal Roads S2 E4"))
                add(timedTextLine(-10.hours, "New from makers you follow: Build in Public."))
                add(timedTextLine(-5.hours, "Shorts you might like are ready."))
                add(timedTextLine(-2.hours, "Upload processed: weekend hike timelapse."))
                add(timedTextLine(-40.minutes, "Reminder: premiere starts in 15 minutes."))
                add(timedTextLine(-8.minutes, "Someone replied to your comment."))
            },
        )

        /**
         * Group thread: "Makers Guild" becomes every row's title and the member names become
         * per-line senders. The group avatar under that name was already created by seedTelegram,
         * so the cached path is returned here.
         */
        total += group(
            "com.discord",
            "makers_guild",
            "Makers Guild",
            listOf("Casey Lane", "Riley Quinn", "Jordan Lee", "Chris Park"),
            baseTime,
            cache,
            ids,
            buildList {
                add(groupTextLine(-4.days, "Casey Lane", "ship thread is open for friday demos"))
                add(groupTextLine(-4.days + 10.minutes, "Riley Quinn", "i'll demo capture health"))
                add(groupTextLine(-3.days, "Jordan Lee", "billing flow is ready to show"))
                add(groupTextLine(-3.days + 25.minutes, "Chris Park", "infra slide deck in #resources"))
                add(groupLine(-2.days, "Riley Quinn", imageBody("sharing a build clip", "Build clip")))
                add(groupTextLine(-2.days + 15.minutes, "Casey Lane", "nice progress on the onboarding flow"))
                add(groupTextLine(-1.days, "Jordan Lee", "voice channel in 10?"))
                add(groupTextLine(-22.hours, "Chris Park", "jumping in"))
                add(groupTextLine(-18.hours, "Riley Quinn", "great session. recording uploaded"))
                add(groupTextLine(-14.hours, "Casey Lane", "next week: invite two more beta folks?"))
                add(groupTextLine(-10.hours, "Jordan Lee", "yes. i'll ping morgan"))
                add(groupTextLine(-6.hours, "Chris Park", "latency graph looked healthy in the demo"))
                add(groupTextLine(-3.hours, "Riley Quinn", "anyone free to rubber-duck a crash?"))
                add(groupTextLine(-90.minutes, "Casey Lane", "send the stack. looking"))
                add(groupTextLine(-40.minutes, "Jordan Lee", "null after clear data — known, fixed in beta4"))
                add(groupTextLine(-12.minutes, "Riley Quinn", "perfect. closing my tab"))
                add(groupTextLine(-3.minutes, "Chris Park", "o7"))
            },
        )

        /**
         * Offsets such as -5.days + 8.minutes place replies a few minutes after the line before;
         * the last line at -10 minutes makes this the app's preview.
         */
        total += dm(
            "com.facebook.orca",
            "taylor_brooks",
            "Taylor Brooks",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-5.days, "movie night friday?"))
                add(timedTextLine(-5.days + 8.minutes, "i'm free after 7"))
                add(timedTextLine(-4.days, "theater or home?"))
                add(timedTextLine(-4.days + 20.minutes, "home — couch is ready"))
                add(timedTextLine(-3.days, "i can bring popcorn + that spicy mix"))
                add(timedTextLine(-2.days, "confirmed for 8. what are we watching?"))
                add(timedTextLine(-2.days + 30.minutes, "that new comedy? or the thriller"))
                add(timedTextLine(-1.days, "comedy. week was long enough"))
                add(timedTextLine(-22.hours, "fair. i'll queue the living room"))
                add(timedTextLine(-16.hours, "on my way with snacks"))
                add(timedTextLine(-12.hours, "door code same as last time"))
                add(timedTextLine(-8.hours, "here. knocking quietly"))
                add(timedTextLine(-5.hours, "that ending tho"))
                add(timedTextLine(-3.hours, "right?? sequel bait everywhere"))
                add(timedTextLine(-90.minutes, "same time next friday?"))
                add(timedTextLine(-40.minutes, "yes. your pick next"))
                add(timedTextLine(-10.minutes, "dangerous power. accepted"))
            },
        )

        /**
         * Eleven plain lines from one sender; the thread icon and each message icon are the same
         * cached avatar.
         */
        total += dm(
            "org.thoughtcrime.securesms",
            "secure_notes",
            "Secure Notes",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-4.days, "New device linked successfully."))
                add(timedTextLine(-3.days, "Checklist synced across devices."))
                add(timedTextLine(-2.days, "Reminder set for Monday standup."))
                add(timedTextLine(-1.days, "Note locked with PIN."))
                add(timedTextLine(-22.hours, "Backup phrase verified."))
                add(timedTextLine(-16.hours, "Shared note updated: sprint checklist."))
                add(timedTextLine(-10.hours, "Disappearing messages: 1 day (default)."))
                add(timedTextLine(-5.hours, "Safety number changed with Secure Notes."))
                add(timedTextLine(-2.hours, "Voice note saved to locked folder."))
                add(timedTextLine(-50.minutes, "Reminder: standup in 40 minutes."))
                add(timedTextLine(-12.minutes, "Sync complete — 3 notes updated."))
            },
        )

        /**
         * Ten plain lines, a single thread, so its count and last line are the whole app summary.
         */
        total += dm(
            "com.twitter.android",
            "pulse_news",
            "Pulse News",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-3.days, "Trending near you: City Marathon"))
                add(timedTextLine(-2.days, "Your Spaces invite is live."))
                add(timedTextLine(-1.days, "3 new replies on your post."))
                add(timedTextLine(-22.hours, "Someone reposted your thread."))
                add(timedTextLine(-16.hours, "Breaking: transit update for downtown."))
                add(timedTextLine(-10.hours, "People you follow are talking about Design Week."))
                add(timedTextLine(-5.hours, "Your post is picking up views."))
                add(timedTextLine(-2.hours, "Reminder: Space starts in 30 minutes."))
                add(timedTextLine(-40.minutes, "New follower: Design Lab."))
                add(timedTextLine(-8.minutes, "Digest: 5 stories you might've missed."))
            },
        )

        /**
         * The image line at index 1 gets a generated preview; the rest are plain text.
         */
        total += dm(
            "com.netflix.mediaclient",
            "netflix",
            "Netflix",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-4.days, "Because you watched Coastal Roads"))
                add(timedLine(-3.days, image("Continue watching: Coastal Roads S2", "Coastal Roads")))
                add(timedTextLine(-2.days, "New episode available tonight."))
                add(timedTextLine(-1.days, "Top 10 in your country updated."))
                add(timedTextLine(-22.hours, "Reminder: Coastal Roads S2 E5 is ready."))
                add(timedTextLine(-16.hours, "Suggested: Night Harbor (98% match)"))
                add(timedTextLine(-10.hours, "A title on your list leaves soon."))
                add(timedTextLine(-5.hours, "New season drop: Soft Circuits."))
                add(timedTextLine(-2.hours, "Continue watching from 32:14."))
                add(timedTextLine(-45.minutes, "Profiles: who's watching tonight?"))
                add(timedTextLine(-10.minutes, "Your downloads finished on Wi\u2011Fi."))
            },
        )

        /**
         * Group thread whose members also appear as direct-chat contacts elsewhere in the run, so
         * their message icons are the paths already cached under those names. Its favourite line
         * is the ninth collected id.
         */
        total += group(
            "com.Slack",
            "product_room",
            "Product Room",
            listOf("Morgan Ellis", "Chris Park", "Maya Chen", "Jordan Lee"),
            baseTime,
            cache,
            ids,
            buildList {
                add(groupTextLine(-4.days, "Morgan Ellis", "standup notes are in the channel"))
                add(groupTextLine(-4.days + 12.minutes, "Chris Park", "need eyes on the QA checklist"))
                add(groupTextLine(-3.days, "Maya Chen", "reviewed — two nits on empty states"))
                add(groupTextLine(-3.days + 30.minutes, "Jordan Lee", "nits fixed. ready for another pass"))
                add(groupTextLine(-2.days, "Chris Park", "regression suite green"))
                add(groupLine(-2.days + 20.minutes, "Morgan Ellis", favBody("all green — ready for beta")))
                add(groupTextLine(-1.days, "Maya Chen", "release notes draft ready for review"))
                add(groupTextLine(-22.hours, "Jordan Lee", "ship window open thursday am"))
                add(groupTextLine(-18.hours, "Chris Park", "feature flag flipped on staging"))
                add(groupTextLine(-14.hours, "Morgan Ellis", "stakeholder sync invite sent"))
                add(groupTextLine(-10.hours, "Maya Chen", "deck attached. keep it under 8 slides"))
                add(groupTextLine(-6.hours, "Jordan Lee", "cut two slides. sharper now"))
                add(groupTextLine(-3.hours, "Chris Park", "prod metrics quiet after flag"))
                add(groupTextLine(-90.minutes, "Morgan Ellis", "nice. hold the toast until after sync"))
                add(groupTextLine(-40.minutes, "Maya Chen", "holding. coffee instead"))
                add(groupTextLine(-12.minutes, "Jordan Lee", "see you in the call"))
                add(groupTextLine(-3.minutes, "Chris Park", "joining"))
            },
        )

        /**
         * Sum over the fourteen threads built here.
         */
        return total
    }

    /**
     * All threads share one package string; the group calls pass baseTime, iconCache and
     * favoriteIds by name.
     */
    private suspend fun seedTelegram(timestamp: Long, cache: IconCache, ids: MutableList<Long>): Int {
        // Sum of the counts returned for each seeded chat.
        var total = 0
        // Every dm and group below stores under this package, so their summaries accumulate into
        // one app row.
        val pkg = "org.telegram.messenger"

        // Its fav line is the sixth favourite id of the run, after the five from seedWhatsApp.
        total += dm(
            pkg, "jordan_lee", "Jordan Lee", timestamp, cache, ids,
            lines = listOf(
                timedTextLine(-4.days, "release branch cut. notes draft next"),
                timedTextLine(-4.days + 20.minutes, "can you review section 2?"),
                timedLine(-3.days, fav("section 2 looks clear. maybe shorter bullets")),
                timedTextLine(-3.days + 30.minutes, "shortening. adding screenshots after lunch"),
                timedLine(-2.days, image("changelog screenshot attached", "Changelog")),
                timedTextLine(-2.days + 15.minutes, "ci is green finally"),
                timedTextLine(-1.days - 8.hours, "looks clear — ship it?"),
                timedTextLine(-1.days - 7.hours, "shipping. tagging you on the pr"),
                timedTextLine(-1.days, "merged. store listing copy next?"),
                timedTextLine(-22.hours, "i'll draft bullets tonight"),
                timedTextLine(-18.hours, "draft in the doc — store/listing-v2"),
                timedTextLine(-14.hours, "first three bullets hit hard. keep those"),
                timedTextLine(-10.hours, "cutting the jargon line"),
                timedTextLine(-6.hours, "done. ready for design pass?"),
                timedTextLine(-3.hours, "ava said she'll polish icons tomorrow"),
                timedTextLine(-90.minutes, "cool. freeze copy until then"),
                timedTextLine(-40.minutes, "freeze acknowledged"),
                timedTextLine(-12.minutes, "standup in 5 if you're around"),
                timedTextLine(-3.minutes, "joining"),
            ),
        )

        // Eighteen plain lines; no favourites or images, so nothing is added to the id list.
        total += dm(
            pkg, "casey_lane", "Casey Lane", timestamp, cache, ids,
            lines = listOf(
                timedTextLine(-5.days, "bot tokens rotated. staging updated"),
                timedTextLine(-5.days + 25.minutes, "need a quick pair on webhooks?"),
                timedTextLine(-4.days, "free after 3"),
                timedTextLine(-4.days + 10.minutes, "perfect. huddle link in a sec"),
                timedTextLine(-3.days, "issue was a missing header. classic"),
                timedTextLine(-3.days + 40.minutes, "fix is live. monitoring overnight"),
                timedTextLine(-2.days, "no spikes. we're good"),
                timedTextLine(-1.days, "also rotated the backup keys"),
                timedTextLine(-22.hours, "checklist in the ops doc"),
                timedTextLine(-18.hours, "thanks. i'll sign off the audit tomorrow"),
                timedTextLine(-12.hours, "one more thing — rate limit on staging feels low"),
                timedTextLine(-10.hours, "bumping it. was set for demos"),
                timedTextLine(-6.hours, "better. load test passed"),
                timedTextLine(-3.hours, "nice. closing the ticket"),
                timedTextLine(-90.minutes, "closed. beer friday if we survive the week"),
                timedTextLine(-40.minutes, "if. big if"),
                timedTextLine(-10.minutes, "optimistic casey hours"),
                timedTextLine(-2.minutes, "always"),
            ),
        )

        // Plain lines only; the last at -8 minutes is compared with the app row's stored latest
        // time to decide the preview.
        total += dm(
            pkg, "morgan_ellis", "Morgan Ellis", timestamp, cache, ids,
            lines = listOf(
                timedTextLine(-3.days, "roadmap doc shared — q2 priorities"),
                timedTextLine(-3.days + 18.minutes, "priority 1 is still onboarding right?"),
                timedTextLine(-2.days, "yes. analytics events listed under appendix"),
                timedTextLine(-2.days + 40.minutes, "need design sign-off before we build"),
                timedTextLine(-1.days, "ava approved with two nits"),
                timedTextLine(-22.hours, "nits fixed. moving to build"),
                timedTextLine(-18.hours, "eng estimate is 1.5 sprints"),
                timedTextLine(-14.hours, "tight but doable if we drop the experiment"),
                timedTextLine(-10.hours, "dropping the experiment. noted"),
                timedTextLine(-6.hours, "stakeholder sync thursday?"),
                timedTextLine(-4.hours, "thursday 11. i'll send invite"),
                timedTextLine(-2.hours, "invite out. one-pager attached"),
                timedTextLine(-70.minutes, "skimmed. looks solid"),
                timedTextLine(-30.minutes, "thanks. nerves before big syncs never leave"),
                timedTextLine(-8.minutes, "you've done this a hundred times. you'll be fine"),
            ),
        )

        // Plain lines only; a line holding just an emoji is stored and previewed like any other
        // text.
        total += dm(
            pkg, "chris_park", "Chris Park", timestamp, cache, ids,
            lines = listOf(
                timedTextLine(-3.days, "db migration dry-run ok on staging"),
                timedTextLine(-3.days + 30.minutes, "indexes added. latency down ~18%"),
                timedTextLine(-2.days, "monitoring for an hour before prod"),
                timedTextLine(-2.days + 70.minutes, "all stable. proposing thursday cutover"),
                timedTextLine(-1.days, "thursday am works. maintenance window 6-7"),
                timedTextLine(-22.hours, "runbook updated. rollback steps clearer"),
                timedTextLine(-18.hours, "can you review the rollback section?"),
                timedTextLine(-14.hours, "looks good. one typo in step 4"),
                timedTextLine(-10.hours, "fixed. thanks"),
                timedTextLine(-6.hours, "alerting thresholds tightened a bit"),
                timedTextLine(-3.hours, "pager shouldn't scream for noise now"),
                timedTextLine(-90.minutes, "famous last words"),
                timedTextLine(-40.minutes, "🤞"),
                timedTextLine(-12.minutes, "dashboard link if you want to peek"),
                timedTextLine(-3.minutes, "peeking. green so far"),
            ),
        )

        // Group of four members; the image line at -2 days gets a preview seeded by its index in
        // this thread.
        total += group(
            pkg, "design_sync", "Design Sync",
            members = listOf("Ava Brooks", "Jordan Lee", "Maya Chen", "Casey Lane"),
            baseTime = timestamp, iconCache = cache, favoriteIds = ids,
            lines = listOf(
                groupTextLine(-5.days, "Ava Brooks", "tokens updated in figma — spacing + color"),
                groupTextLine(-5.days + 12.minutes, "Maya Chen", "spacing on cards looks tighter. good"),
                groupTextLine(-4.days, "Jordan Lee", "can we keep 16dp gutters on mobile?"),
                groupTextLine(-4.days + 20.minutes, "Ava Brooks", "yes. desktop stays 24"),
                groupTextLine(-3.days, "Casey Lane", "icons set v3 uploaded"),
                groupTextLine(-3.days + 30.minutes, "Maya Chen", "love the new empty state illustration"),
                groupLine(-2.days, "Ava Brooks", imageBody("new empty state", "Empty state")),
                groupTextLine(-2.days + 15.minutes, "Jordan Lee", "approved for build"),
                groupTextLine(-1.days, "Casey Lane", "dark mode variants next — wednesday?"),
                groupTextLine(-22.hours, "Ava Brooks", "wednesday works. drafting dark tokens tonight"),
                groupTextLine(-18.hours, "Maya Chen", "ping when ready for review"),
                groupTextLine(-14.hours, "Jordan Lee", "will check after lunch thursday"),
                groupTextLine(-10.hours, "Casey Lane", "one issue: focus rings disappear on dark"),
                groupTextLine(-8.hours, "Ava Brooks", "saw that. bumping contrast"),
                groupTextLine(-5.hours, "Maya Chen", "fixed in the file. check empty/error"),
                groupTextLine(-3.hours, "Jordan Lee", "looks good on my phone now"),
                groupTextLine(-90.minutes, "Casey Lane", "shipping icon font tonight"),
                groupTextLine(-40.minutes, "Ava Brooks", "thanks everyone — sync notes in the doc"),
                groupTextLine(-10.minutes, "Maya Chen", "next sync monday same time?"),
                groupTextLine(-2.minutes, "Jordan Lee", "locked"),
            ),
        )

        // Same display name as the group in seedOtherApps but a different chat title, so rows and
        // notification keys differ while the cached group avatar is shared; this call runs first,
        // so it creates that avatar.
        total += group(
            pkg, "makers_guild_tg", "Makers Guild",
            members = listOf("Casey Lane", "Riley Quinn", "Jordan Lee", "Chris Park"),
            baseTime = timestamp, iconCache = cache, favoriteIds = ids,
            lines = listOf(
                groupTextLine(-5.days, "Casey Lane", "ship thread open for friday demos"),
                groupTextLine(-5.days + 8.minutes, "Riley Quinn", "i'll show the capture flow"),
                groupTextLine(-4.days, "Jordan Lee", "i can cover billing"),
                groupTextLine(-4.days + 20.minutes, "Chris Park", "infra updates in ~5 slides"),
                groupLine(-3.days, "Riley Quinn", imageBody("sharing a build clip", "Build clip")),
                groupTextLine(-3.days + 15.minutes, "Casey Lane", "nice progress on onboarding"),
                groupTextLine(-2.days, "Jordan Lee", "any blockers before friday?"),
                groupTextLine(-2.days + 10.minutes, "Chris Park", "none on my side"),
                groupTextLine(-1.days, "Casey Lane", "agenda pinned. 6pm start"),
                groupTextLine(-22.hours, "Riley Quinn", "snacks? or are we civilized adults"),
                groupTextLine(-18.hours, "Jordan Lee", "chips at minimum"),
                groupTextLine(-14.hours, "Chris Park", "i'll grab sparkling water"),
                groupTextLine(-10.hours, "Casey Lane", "room B booked. projector works (tested)"),
                groupTextLine(-6.hours, "Riley Quinn", "see you in the call / room"),
                groupTextLine(-3.hours, "Jordan Lee", "starting in 10. screen share ready"),
                groupTextLine(-90.minutes, "Casey Lane", "great session. notes tomorrow"),
                groupTextLine(-40.minutes, "Chris Park", "recording link when you have it"),
                groupTextLine(-12.minutes, "Riley Quinn", "already uploaded to the drive folder"),
                groupTextLine(-3.minutes, "Jordan Lee", "legend"),
            ),
        )

        // Group with members not seen in earlier groups of this function; their avatars are
        // created by the member loop before any line.
        total += group(
            pkg, "beta_testers", "Beta Testers",
            members = listOf("Morgan Ellis", "Hana Kim", "Diego Santos", "Noah Berg"),
            baseTime = timestamp, iconCache = cache, favoriteIds = ids,
            lines = listOf(
                groupTextLine(-4.days, "Morgan Ellis", "build 1.0.0-beta3 is up"),
                groupTextLine(-4.days + 6.minutes, "Hana Kim", "installing now"),
                groupTextLine(-3.days, "Diego Santos", "search feels snappier. nice"),
                groupTextLine(-3.days + 25.minutes, "Noah Berg", "found a crash on clear data"),
                groupTextLine(-3.days + 40.minutes, "Morgan Ellis", "repro steps?"),
                groupTextLine(-2.days, "Noah Berg", "settings → clear → reopen. pixel 7"),
                groupTextLine(-2.days + 20.minutes, "Hana Kim", "same on my pixel"),
                groupTextLine(-1.days, "Morgan Ellis", "fix in next beta. thanks"),
                groupTextLine(-22.hours, "Diego Santos", "favorites limit dialog is clear now"),
                groupTextLine(-18.hours, "Hana Kim", "dark mode icons look better"),
                groupTextLine(-14.hours, "Noah Berg", "still seeing a flash on cold start"),
                groupTextLine(-10.hours, "Morgan Ellis", "logged. not blocking"),
                groupTextLine(-6.hours, "Diego Santos", "paid restore flow worked on my side"),
                groupTextLine(-3.hours, "Hana Kim", "same. receipt showed up"),
                groupTextLine(-90.minutes, "Morgan Ellis", "beta4 tomorrow if ci stays green"),
                groupTextLine(-40.minutes, "Noah Berg", "i'll retest clear data first thing"),
                groupTextLine(-12.minutes, "Diego Santos", "thanks for the quick turnarounds"),
                groupTextLine(-3.minutes, "Morgan Ellis", "thank *you* — this feedback is gold"),
            ),
        )

        // Group with one image line; every other line is plain text.
        total += group(
            pkg, "local_events", "Local Events",
            members = listOf("Elena Cruz", "Sam Ortiz", "Priya Nair", "Ava Brooks"),
            baseTime = timestamp, iconCache = cache, favoriteIds = ids,
            lines = listOf(
                groupTextLine(-5.days, "Elena Cruz", "farmers market saturday 9am"),
                groupTextLine(-5.days + 10.minutes, "Sam Ortiz", "i'll bring tote bags"),
                groupTextLine(-4.days, "Priya Nair", "coffee after?"),
                groupTextLine(-4.days + 15.minutes, "Ava Brooks", "yes — new cafe on 5th"),
                groupLine(-3.days, "Elena Cruz", imageBody("market map", "Market map")),
                groupTextLine(-3.days + 20.minutes, "Sam Ortiz", "meet at the flower stall"),
                groupTextLine(-2.days, "Priya Nair", "getting strawberries if they're good"),
                groupTextLine(-2.days + 30.minutes, "Ava Brooks", "grab bread from the sourdough tent"),
                groupTextLine(-1.days, "Elena Cruz", "weather looks perfect"),
                groupTextLine(-22.hours, "Sam Ortiz", "parking by the library is free before 10"),
                groupTextLine(-18.hours, "Priya Nair", "on my way — 12 mins"),
                groupTextLine(-14.hours, "Ava Brooks", "grabbing a table at the cafe after"),
                groupTextLine(-10.hours, "Elena Cruz", "got flowers + honey. heading over"),
                groupTextLine(-6.hours, "Sam Ortiz", "totes full. success"),
                groupTextLine(-3.hours, "Priya Nair", "latte flight was a mistake (in a good way)"),
                groupTextLine(-90.minutes, "Ava Brooks", "same time next week?"),
                groupTextLine(-40.minutes, "Elena Cruz", "yes. i'll post if anything changes"),
                groupTextLine(-10.minutes, "Sam Ortiz", "locked in"),
            ),
        )

        // Sum over the four direct and four group threads above.
        return total
    }

    /**
     * Builds a fixed set of demo conversations. Each chat's messages are given as time offsets from a
     * caller-supplied base time, not as absolute timestamps.
     */
    // Seeds the WhatsApp direct chats first, then the group chats, and returns the sum of the counts they report.
    private suspend fun seedWhatsApp(baseTime: Long, cache: IconCache, ids: MutableList<Long>): Int {
        // Every thread in this function stores under this package string.
        val pkg = "com.whatsapp"
        // The first call initialises total instead of adding to it. Its deleted(...) line is
        // inserted and counted like the others, its image line sits at index 10, and its fav line
        // is the first favourite id of the run.
        var total = dm(
            pkg, "alex_rivera", "Alex Rivera", baseTime, cache, ids,
            lines = listOf(
                timedTextLine(-3.days, "hey are we still doing coffee tomorrow?"),
                timedTextLine(-3.days + 4.minutes, "that place by the park — the one with the green awning"),
                timedTextLine(-3.days + 18.minutes, "yeah Oak & Bean. they open at 8"),
                timedTextLine(-2.days - 6.hours, "i can do 10 if that works"),
                timedTextLine(-2.days - 5.hours, "10 is perfect. outdoor table if it's not windy?"),
                timedTextLine(-2.days, "deal. i'll grab us a spot"),
                timedTextLine(-1.days - 8.hours, "btw they have oat milk now lol"),
                timedTextLine(-1.days - 7.hours, "life changing news"),
                timedTextLine(-1.days, "running 5 late — train was packed"),
                timedTextLine(-22.hours, "no rush, just ordered"),
                timedLine(-20.hours, image("patio is empty today ☕", "Cafe patio")),
                timedTextLine(-19.hours, "nice. be there in 8"),
                timedLine(-18.hours, fav("got a corner table near the plants")),
                timedTextLine(-12.hours, "thanks for today — needed that"),
                timedTextLine(-10.hours, "same. we should make it a thing"),
                timedTextLine(-6.hours, "friday next week?"),
                timedTextLine(-5.hours, "yes. same spot?"),
                timedTextLine(-3.hours, "same spot. i'll text the night before"),
                timedLine(-90.minutes, deleted("wait what's the address again?")),
                timedTextLine(-85.minutes, "nvm found it on maps"),
                timedTextLine(-40.minutes, "traffic is weirdly light"),
                timedTextLine(-25.minutes, "i'm early for once \uD83D\uDE43"),
                timedTextLine(-8.minutes, "see you — black hoodie, far left table"),
            ),
        )
        // Its fav line is the second favourite id of the run; the image line gets a preview seeded
        // by its index.
        total += dm(
            pkg, "maya_chen", "Maya Chen", baseTime, cache, ids,
            lines = listOf(
                timedTextLine(-4.days, "kickoff deck is almost ready — can you look at timeline?"),
                timedTextLine(-4.days + 12.minutes, "sure send it"),
                timedTextLine(-4.days + 40.minutes, "in the team folder, Kickoff_v3"),
                timedTextLine(-3.days, "slide 2 is dense. can we cut the history section?"),
                timedTextLine(-3.days + 25.minutes, "yeah i was thinking that. moving it to appendix"),
                timedTextLine(-2.days - 4.hours, "design files uploaded — mockups for empty states"),
                timedTextLine(-2.days, "contrast on the CTA is better now"),
                timedLine(-1.days - 10.hours, fav("minor note on slide 3 — the metric labels wrap weirdly on mobile")),
                timedTextLine(-1.days - 9.hours, "ugh you're right. fixing tonight"),
                timedLine(-1.days, image("updated mock on slide 3", "Slide preview")),
                timedTextLine(-22.hours, "looks way cleaner"),
                timedTextLine(-18.hours, "client moved the call to friday 2pm"),
                timedTextLine(-16.hours, "of course they did"),
                timedTextLine(-12.hours, "i'll update the invite"),
                timedTextLine(-8.hours, "did they reply about the budget line?"),
                timedTextLine(-7.hours, "not yet. pinged sarah"),
                timedTextLine(-4.hours, "sarah said they're still reviewing"),
                timedTextLine(-2.hours, "ok. i'll keep the deck locked for now"),
                timedTextLine(-70.minutes, "ping me if anything changes"),
                timedTextLine(-45.minutes, "will do \uD83D\uDC4D"),
                timedTextLine(-20.minutes, "also — can you bring the printed one-pager friday?"),
                timedTextLine(-12.minutes, "yep already on my desk"),
                timedTextLine(-3.minutes, "legend"),
            ),
        )
        // Its fav line at -20 hours is the third favourite id of the run.
        total += dm(
            pkg, "priya_nair", "Priya Nair", baseTime, cache, ids,
            lines = listOf(
                timedTextLine(-3.days, "landing at 4:10 if we're on time"),
                timedTextLine(-3.days + 30.minutes, "i'll watch the flight tracker"),
                timedTextLine(-2.days - 2.hours, "boarding now ✈️"),
                timedTextLine(-2.days, "turbulence already lol"),
                timedTextLine(-1.days - 8.hours, "landed early??"),
                timedTextLine(-1.days - 7.hours, "yeah like 25 min. grabbing bags"),
                timedTextLine(-1.days - 6.hours, "rideshare is 3 mins away"),
                timedTextLine(-1.days - 5.hours, "expressway is a mess. usual"),
                timedTextLine(-1.days - 3.hours, "almost home. traffic finally moved"),
                timedTextLine(-1.days, "made it. unpacking forever"),
                timedLine(-20.hours, fav("home in the sense that my suitcase exploded across the floor")),
                timedTextLine(-18.hours, "welcome back \uD83D\uDE04"),
                timedTextLine(-14.hours, "tea later? i have the good masala"),
                timedTextLine(-12.hours, "yes please. 7?"),
                timedTextLine(-10.hours, "7 works. your place?"),
                timedTextLine(-8.hours, "yeah. don't bring anything"),
                timedTextLine(-5.hours, "i'm bringing biscuits. arguing is useless"),
                timedTextLine(-3.hours, "fine \uD83D\uDE0C"),
                timedTextLine(-90.minutes, "on my way — 12 mins"),
                timedTextLine(-40.minutes, "door's unlocked, come up"),
                timedTextLine(-15.minutes, "kettle's on"),
                timedTextLine(-4.minutes, "knocking"),
            ),
        )
        // The image line at -2 days gets a generated preview; the rest are plain text.
        total += dm(
            pkg, "diego_santos", "Diego Santos", baseTime, cache, ids,
            lines = listOf(
                timedTextLine(-5.days, "season tickets finally arrived!!"),
                timedTextLine(-5.days + 8.minutes, "no way. section?"),
                timedTextLine(-5.days + 20.minutes, "B row 12. not bad"),
                timedTextLine(-4.days, "match thursday at 8. you in?"),
                timedTextLine(-4.days + 15.minutes, "obviously. gate C?"),
                timedTextLine(-3.days, "gate C works. scarf weather tho"),
                timedLine(-2.days, image("view from our seats last season", "Stadium view")),
                timedTextLine(-2.days + 10.minutes, "those seats are solid"),
                timedTextLine(-1.days - 6.hours, "leaving work at 6:30. meet at the plaza?"),
                timedTextLine(-1.days - 5.hours, "plaza at 7:15"),
                timedTextLine(-1.days, "don't forget your scarf this time"),
                timedTextLine(-20.hours, "i literally packed it already"),
                timedTextLine(-16.hours, "sure you did"),
                timedTextLine(-12.hours, "ok i packed it now"),
                timedTextLine(-8.hours, "lol"),
                timedTextLine(-4.hours, "traffic on the freeway is ugly"),
                timedTextLine(-2.hours, "take the side streets past the old depot"),
                timedTextLine(-90.minutes, "already did. parking lot B is open"),
                timedTextLine(-50.minutes, "grabbing hot dogs. mustard only for you right?"),
                timedTextLine(-35.minutes, "mustard + onions. thank you"),
                timedTextLine(-12.minutes, "see you at gate C — black jacket"),
                timedTextLine(-2.minutes, "here"),
            ),
        )
        // Plain lines only; nothing is added to the favourite list.
        total += dm(
            pkg, "hana_kim", "Hana Kim", baseTime, cache, ids,
            lines = listOf(
                timedTextLine(-4.days, "thanks again for the intro yesterday"),
                timedTextLine(-4.days + 20.minutes, "of course. they seemed into it"),
                timedTextLine(-3.days, "they want a short proposal. two pages max"),
                timedTextLine(-3.days + 40.minutes, "brutal but fair"),
                timedTextLine(-2.days, "i'll send a draft tonight"),
                timedTextLine(-2.days + 6.hours, "draft's in drive — Hana_proposal_draft"),
                timedTextLine(-1.days - 10.hours, "reading now"),
                timedTextLine(-1.days - 9.hours, "looks clear. maybe tighten the opening paragraph"),
                timedTextLine(-1.days - 8.hours, "done. shorter opener"),
                timedTextLine(-1.days, "ship it?"),
                timedTextLine(-22.hours, "ship it. fingers crossed"),
                timedTextLine(-18.hours, "sent. they booked a call for tuesday 11"),
                timedTextLine(-14.hours, "!!! that's huge"),
                timedTextLine(-10.hours, "can you join for the first 15?"),
                timedTextLine(-8.hours, "yes. send the invite"),
                timedTextLine(-5.hours, "invite out. also attached one-pager"),
                timedTextLine(-3.hours, "got it. i'll skim monday night"),
                timedTextLine(-90.minutes, "perfect"),
                timedTextLine(-40.minutes, "nervous in a good way"),
                timedTextLine(-15.minutes, "you've got this. they already like the idea"),
                timedTextLine(-5.minutes, "thanks. needed that"),
            ),
        )
        // Its fav line at -4 hours is the fourth favourite id of the run.
        total += dm(
            pkg, "sam_ortiz", "Sam Ortiz", baseTime, cache, ids,
            lines = listOf(
                timedTextLine(-2.days, "grocery run later?"),
                timedTextLine(-2.days + 6.minutes, "i can do ~6"),
                timedTextLine(-2.days + 20.minutes, "eggs, oat milk, berries. anything else?"),
                timedTextLine(-1.days - 8.hours, "avocados if they're not sad"),
                timedTextLine(-1.days - 7.hours, "and maybe tortillas"),
                timedTextLine(-1.days, "store was packed last night so going earlier today"),
                timedTextLine(-20.hours, "smart. i'll meet you in produce"),
                timedTextLine(-18.hours, "on it — aisle 4 is a disaster"),
                timedTextLine(-16.hours, "got everything except the fancy yogurt"),
                timedTextLine(-14.hours, "skip it. we have leftover"),
                timedTextLine(-12.hours, "checkout line is 8 people deep \uD83D\uDE29"),
                timedTextLine(-10.hours, "worth it for the good bread tho"),
                timedTextLine(-6.hours, "home. fridge looks like a real fridge again"),
                timedLine(-4.hours, fav("receipt if you want to split — 47.20")),
                timedTextLine(-3.hours, "venmo'd. thanks for doing the heavy lifting"),
                timedTextLine(-2.hours, "anytime. taco night tomorrow?"),
                timedTextLine(-90.minutes, "yes. i'll handle the salsa"),
                timedTextLine(-50.minutes, "i'll do the filling"),
                timedTextLine(-20.minutes, "deal. 7ish?"),
                timedTextLine(-8.minutes, "7ish. don't start without lime"),
            ),
        )
        // Plain lines only; the thread counts toward the package's running total.
        total += dm(
            pkg, "riley_quinn", "Riley Quinn", baseTime, cache, ids,
            lines = listOf(
                timedTextLine(-5.days, "episode dropped!! link in the show notes"),
                timedTextLine(-5.days + 15.minutes, "listening on the train"),
                timedTextLine(-4.days, "the guest segment is so good"),
                timedTextLine(-4.days + 30.minutes, "right?? she said yes last minute"),
                timedTextLine(-3.days, "audio quality is cleaner than last one"),
                timedTextLine(-3.days + 20.minutes, "new mic finally paid off"),
                timedTextLine(-2.days, "next one records thursday 6"),
                timedTextLine(-2.days + 10.minutes, "want me there for levels?"),
                timedTextLine(-1.days, "yes please. bring headphones if you can"),
                timedTextLine(-22.hours, "will do. studio or your place?"),
                timedTextLine(-18.hours, "studio. room B is free"),
                timedTextLine(-12.hours, "coffee after?"),
                timedTextLine(-10.hours, "always"),
                timedTextLine(-6.hours, "sending the rundown doc now"),
                timedTextLine(-4.hours, "got it. section 3 might run long"),
                timedTextLine(-2.hours, "we can cut the intro joke if needed"),
                timedTextLine(-70.minutes, "don't cut the joke. it's the best part"),
                timedTextLine(-40.minutes, "ok leaving the joke \uD83D\uDE02"),
                timedTextLine(-15.minutes, "see you thursday"),
                timedTextLine(-4.minutes, "invite calendar'd"),
            ),
        )
        // Plain lines only, starting six days back.
        total += dm(
            pkg, "elena_cruz", "Elena Cruz", baseTime, cache, ids,
            lines = listOf(
                timedTextLine(-6.days, "library holds are ready — both books"),
                timedTextLine(-6.days + 25.minutes, "i'll pick them up after lunch"),
                timedTextLine(-5.days, "got them. starting chapter 1 tonight"),
                timedTextLine(-4.days, "already hooked. the opening is wild"),
                timedTextLine(-3.days, "don't spoil anything"),
                timedTextLine(-3.days + 5.minutes, "i would never"),
                timedTextLine(-2.days, "ok i'm at the twist and screaming silently"),
                timedTextLine(-2.days + 12.minutes, "STOP. i'm only on chapter 4"),
                timedTextLine(-1.days, "fine. radio silence on plot"),
                timedTextLine(-20.hours, "discussion sunday still on?"),
                timedTextLine(-18.hours, "yes 7pm library room 2"),
                timedTextLine(-14.hours, "bringing cookies. the ones with chocolate"),
                timedTextLine(-10.hours, "i'll bring notes (no spoilers in them i swear)"),
                timedTextLine(-6.hours, "liar \uD83D\uDE04"),
                timedTextLine(-3.hours, "ok maybe one mild spoiler in the appendix"),
                timedTextLine(-90.minutes, "elena."),
                timedTextLine(-70.minutes, "kidding! appendix is blank"),
                timedTextLine(-40.minutes, "on my way. traffic near the square"),
                timedTextLine(-12.minutes, "room 2 is open. grabbing seats"),
                timedTextLine(-3.minutes, "coming up the stairs"),
            ),
        )
        // Plain lines only; -60.minutes is the same offset as -1.hours.
        total += dm(
            pkg, "noah_berg", "Noah Berg", baseTime, cache, ids,
            lines = listOf(
                timedTextLine(-4.days, "bike trail this weekend?"),
                timedTextLine(-4.days + 8.minutes, "sunday morning works for me"),
                timedTextLine(-3.days, "north trailhead at 8?"),
                timedTextLine(-3.days + 20.minutes, "8 is early but yes"),
                timedTextLine(-2.days, "helmet check ✓"),
                timedTextLine(-2.days + 15.minutes, "weather looks clear. maybe 62°"),
                timedTextLine(-1.days, "packing snacks + spare tube"),
                timedTextLine(-22.hours, "i'll bring water for both"),
                timedTextLine(-18.hours, "legend. meet at lot A"),
                timedTextLine(-14.hours, "lot A. not the overflow one we always mess up"),
                timedTextLine(-10.hours, "overflow cursed forever"),
                timedTextLine(-6.hours, "alarm set. see you at 8"),
                timedTextLine(-3.hours, "leaving in 20. roads are empty"),
                timedTextLine(-90.minutes, "already at the lot. weirdly early"),
                timedTextLine(-60.minutes, "be there in 10. coffee stop"),
                timedTextLine(-40.minutes, "bring me one??"),
                timedTextLine(-35.minutes, "already did. oat latte"),
                timedTextLine(-15.minutes, "you know me too well"),
                timedTextLine(-5.minutes, "lockers empty — let's roll"),
            ),
        )
        // Image line at -14 hours gets a generated preview; no favourites.
        total += dm(
            pkg, "ava_brooks", "Ava Brooks", baseTime, cache, ids,
            lines = listOf(
                timedTextLine(-3.days, "portfolio feedback when you're free?"),
                timedTextLine(-3.days + 14.minutes, "tonight after 8?"),
                timedTextLine(-2.days, "shared a figma link — ava/portfolio-2026"),
                timedTextLine(-2.days + 40.minutes, "looking now"),
                timedTextLine(-1.days - 8.hours, "loved the case study layout"),
                timedTextLine(-1.days - 7.hours, "metrics section feels a bit loose though"),
                timedTextLine(-1.days, "yeah i know. tightening tomorrow"),
                timedTextLine(-20.hours, "also the type on mobile wraps oddly on project 2"),
                timedTextLine(-18.hours, "ugh i see it. fixing"),
                timedLine(-14.hours, image("revised metrics block", "Portfolio metrics")),
                timedTextLine(-12.hours, "much better. hierarchy finally reads"),
                timedTextLine(-8.hours, "thanks. this was blocking me more than i admitted"),
                timedTextLine(-5.hours, "happens. ship it when you're ready"),
                timedTextLine(-3.hours, "one more pass on the cover then done"),
                timedTextLine(-90.minutes, "cover looks sharp"),
                timedTextLine(-50.minutes, "sent to two studios. nervous"),
                timedTextLine(-25.minutes, "they're going to like it. seriously"),
                timedTextLine(-8.minutes, "ok. updating you if anyone replies \uD83E\uDD1E"),
            ),
        )
        // Members, baseTime, cache and ids are passed by position. The favBody line is the fifth
        // and last favourite id from this function; the image line gets a preview.
        total += group(
            pkg, "weekend_plans", "Weekend Plans", listOf("Sam Ortiz", "Riley Quinn", "Alex Rivera", "Maya Chen"), baseTime, cache, ids,
            lines = listOf(
                groupTextLine(-4.days, "Sam Ortiz", "who's free saturday?"),
                groupTextLine(-4.days + 3.minutes, "Riley Quinn", "i'm in \uD83D\uDC4D"),
                groupTextLine(-4.days + 12.minutes, "Maya Chen", "depends on weather tbh"),
                groupTextLine(-4.days + 40.minutes, "Alex Rivera", "forecast says sunny all weekend"),
                groupTextLine(-3.days, "Sam Ortiz", "beach at noon? or too basic"),
                groupTextLine(-3.days + 8.minutes, "Riley Quinn", "beach is never too basic"),
                groupTextLine(-3.days + 25.minutes, "Maya Chen", "i can drive if we need a 3rd car"),
                groupLine(-2.days - 6.hours, "Alex Rivera", favBody("beach at noon works. entrance B parking")),
                groupTextLine(-2.days, "Riley Quinn", "packing sunscreen + the big umbrella"),
                groupTextLine(-2.days + 20.minutes, "Sam Ortiz", "i'll bring the cooler"),
                groupTextLine(-1.days - 10.hours, "Maya Chen", "snacks: chips, fruit, those spicy almonds?"),
                groupTextLine(-1.days - 9.hours, "Riley Quinn", "yes to spicy almonds"),
                groupTextLine(-1.days - 8.hours, "Alex Rivera", "i'll grab drinks. any vetoes?"),
                groupTextLine(-1.days - 7.hours, "Sam Ortiz", "no coconut water. cursed"),
                groupLine(-1.days, "Riley Quinn", imageBody("last year's spot looked like this", "Beach view")),
                groupTextLine(-22.hours, "Maya Chen", "same spot!! love that stretch"),
                groupTextLine(-18.hours, "Sam Ortiz", "leaving in an hour-ish"),
                groupTextLine(-16.hours, "Alex Rivera", "traffic on the coastal road is light for once"),
                groupTextLine(-14.hours, "Riley Quinn", "we're in lot B. blue hatchback"),
                groupTextLine(-12.hours, "Maya Chen", "walking down now with the cooler"),
                groupTextLine(-10.hours, "Sam Ortiz", "found a patch near the dunes — not crowded"),
                groupTextLine(-8.hours, "Alex Rivera", "umbrellas up. where are you"),
                groupTextLine(-6.hours, "Riley Quinn", "behind the volleyball nets. wave"),
                groupTextLine(-4.hours, "Maya Chen", "this was a good call"),
                groupTextLine(-2.hours, "Sam Ortiz", "sunset crew or head back?"),
                groupTextLine(-90.minutes, "Riley Quinn", "sunset. we came this far"),
                groupTextLine(-40.minutes, "Alex Rivera", "agreed. i'll grab more ice"),
                groupTextLine(-12.minutes, "Maya Chen", "parking ticket guy is circling — someone check meters"),
                groupTextLine(-3.minutes, "Sam Ortiz", "meters good. we're fine"),
            ),
        )
        // Plain group lines only; members' avatars were already cached by the direct threads
        // above.
        total += group(
            pkg, "book_club", "Book Club", listOf("Elena Cruz", "Noah Berg", "Priya Nair", "Hana Kim"), baseTime, cache, ids,
            lines = listOf(
                groupTextLine(-6.days, "Elena Cruz", "chapter 8 discussion tomorrow still?"),
                groupTextLine(-6.days + 10.minutes, "Noah Berg", "yes — 7pm library room 2"),
                groupTextLine(-5.days, "Priya Nair", "i'll be ~10 late. save me a seat"),
                groupTextLine(-5.days + 20.minutes, "Hana Kim", "notes doc is shared — bookclub/ch8"),
                groupTextLine(-4.days, "Elena Cruz", "loved the twist. saying nothing else"),
                groupTextLine(-4.days + 5.minutes, "Noah Berg", "NO SPOILERS in chat please \uD83D\uDE04"),
                groupTextLine(-3.days, "Priya Nair", "bringing cookies. the soft ones"),
                groupTextLine(-3.days + 30.minutes, "Hana Kim", "i'm on coffee duty"),
                groupTextLine(-2.days, "Elena Cruz", "room 2 is booked under cruz"),
                groupTextLine(-2.days + 15.minutes, "Noah Berg", "perfect. starting without spoilers first"),
                groupTextLine(-1.days, "Priya Nair", "finished at 1am. worth it"),
                groupTextLine(-22.hours, "Hana Kim", "the ending hit different on a second read"),
                groupTextLine(-18.hours, "Elena Cruz", "ok but the middle drag is real"),
                groupTextLine(-14.hours, "Noah Berg", "agree. chapters 4-5 could've been one"),
                groupTextLine(-10.hours, "Priya Nair", "anyway — discussing structure first tonight"),
                groupTextLine(-6.hours, "Hana Kim", "on my way. traffic near campus"),
                groupTextLine(-3.hours, "Elena Cruz", "table's ours. cookies deployed"),
                groupTextLine(-90.minutes, "Noah Berg", "walking in"),
                groupTextLine(-50.minutes, "Priya Nair", "sorry late — elevator was broken"),
                groupTextLine(-20.minutes, "Hana Kim", "we waited. start with themes?"),
                groupTextLine(-8.minutes, "Elena Cruz", "themes then characters. no ending talk until 7:40"),
                groupTextLine(-2.minutes, "Noah Berg", "timer set \uD83D\uDE02"),
            ),
        )
        // Plain group lines only.
        total += group(
            pkg, "office_lunch", "Office Lunch", listOf("Chris Park", "Maya Chen", "Jordan Lee", "Morgan Ellis"), baseTime, cache, ids,
            lines = listOf(
                groupTextLine(-2.days, "Chris Park", "votes for thai?"),
                groupTextLine(-2.days + 2.minutes, "Maya Chen", "thai works"),
                groupTextLine(-2.days + 8.minutes, "Jordan Lee", "mild spice for me please"),
                groupTextLine(-2.days + 20.minutes, "Morgan Ellis", "same order as last week"),
                groupTextLine(-1.days - 8.hours, "Chris Park", "menu link in thread — Thai Basil"),
                groupTextLine(-1.days - 7.hours, "Maya Chen", "pad thai + spring rolls"),
                groupTextLine(-1.days - 6.hours, "Jordan Lee", "green curry, rice"),
                groupTextLine(-1.days - 5.hours, "Morgan Ellis", "drunken noodles, no peanuts"),
                groupTextLine(-1.days, "Chris Park", "order placed — pickup 12:40"),
                groupTextLine(-22.hours, "Morgan Ellis", "i'll grab it. desk is closer"),
                groupTextLine(-20.hours, "Chris Park", "thanks. tip already on the card"),
                groupTextLine(-18.hours, "Maya Chen", "plates are in the kitchen if anyone needs"),
                groupTextLine(-16.hours, "Jordan Lee", "smells unreal"),
                groupTextLine(-14.hours, "Morgan Ellis", "back with bags. conference room B"),
                groupTextLine(-12.hours, "Chris Park", "saving you a seat"),
                groupTextLine(-8.hours, "Maya Chen", "next week: sandwiches? rotating?"),
                groupTextLine(-6.hours, "Jordan Lee", "rotate. i can't do thai every week forever"),
                groupTextLine(-4.hours, "Morgan Ellis", "ramen spot on 3rd?"),
                groupTextLine(-2.hours, "Chris Park", "ramen next thursday. locking it"),
                groupTextLine(-70.minutes, "Maya Chen", "put it on the calendar"),
                groupTextLine(-25.minutes, "Jordan Lee", "done. also leftover spring rolls in fridge — free"),
                groupTextLine(-5.minutes, "Morgan Ellis", "calling dibs"),
            ),
        )
        // One image line at -3 days; the rest are plain text.
        total += group(
            pkg, "family_chat", "Family Chat", listOf("Priya Nair", "Sam Ortiz", "Alex Rivera", "Elena Cruz"), baseTime, cache, ids,
            lines = listOf(
                groupTextLine(-5.days, "Elena Cruz", "sunday dinner at 6?"),
                groupTextLine(-5.days + 6.minutes, "Sam Ortiz", "i'll bring dessert"),
                groupTextLine(-5.days + 20.minutes, "Priya Nair", "salad from me"),
                groupTextLine(-4.days, "Alex Rivera", "drinks — sparkling + that red you like"),
                groupLine(-3.days, "Elena Cruz", imageBody("table setup idea", "Dinner table")),
                groupTextLine(-3.days + 15.minutes, "Sam Ortiz", "looks cozy. candles?"),
                groupTextLine(-2.days, "Priya Nair", "yes candles. need extra chairs?"),
                groupTextLine(-2.days + 10.minutes, "Elena Cruz", "we have enough. maybe one foldable"),
                groupTextLine(-1.days, "Alex Rivera", "leaving work early so i can help set up"),
                groupTextLine(-22.hours, "Elena Cruz", "you're a saint. come anytime after 4"),
                groupTextLine(-18.hours, "Sam Ortiz", "dessert is a citrus tart. hope that's ok"),
                groupTextLine(-14.hours, "Priya Nair", "more than ok"),
                groupTextLine(-10.hours, "Alex Rivera", "on the way with ice"),
                groupTextLine(-8.hours, "Elena Cruz", "door unlocked. kitchen chaos underway"),
                groupTextLine(-6.hours, "Sam Ortiz", "arrived. tart survived the car"),
                groupTextLine(-4.hours, "Priya Nair", "5 mins out. bringing flowers too"),
                groupTextLine(-2.hours, "Alex Rivera", "everyone's here. when do we eat"),
                groupTextLine(-90.minutes, "Elena Cruz", "now. sit down before it cools"),
                groupTextLine(-40.minutes, "Sam Ortiz", "this was perfect"),
                groupTextLine(-12.minutes, "Priya Nair", "leftovers claimed. don't fight me"),
                groupTextLine(-3.minutes, "Elena Cruz", "same time next month?"),
            ),
        )
        // Two image lines, each with its own index, so their preview seeds differ.
        total += group(
            pkg, "hiking_crew", "Hiking Crew", listOf("Noah Berg", "Riley Quinn", "Diego Santos", "Ava Brooks"), baseTime, cache, ids,
            lines = listOf(
                groupTextLine(-6.days, "Noah Berg", "trail picks for sunday?"),
                groupTextLine(-6.days + 8.minutes, "Riley Quinn", "ridge loop is clear. saw the report"),
                groupTextLine(-5.days, "Diego Santos", "5 miles okay for everyone?"),
                groupTextLine(-5.days + 12.minutes, "Ava Brooks", "works for me. elevation?"),
                groupTextLine(-5.days + 30.minutes, "Noah Berg", "~900 ft. not brutal"),
                groupTextLine(-4.days, "Riley Quinn", "meet 7:30 lot A"),
                groupTextLine(-3.days, "Diego Santos", "packing water + snacks. anyone need a spare bar?"),
                groupTextLine(-3.days + 20.minutes, "Ava Brooks", "i'll take one. forgot to buy"),
                groupLine(-2.days, "Noah Berg", imageBody("trail map screenshot", "Trail map")),
                groupTextLine(-2.days + 10.minutes, "Riley Quinn", "perfect. red route"),
                groupTextLine(-1.days, "Ava Brooks", "weather is actually perfect for once"),
                groupTextLine(-22.hours, "Diego Santos", "boots cleaned. pride restored"),
                groupTextLine(-18.hours, "Noah Berg", "on the road. fog earlier but clearing"),
                groupTextLine(-14.hours, "Riley Quinn", "lot A half empty. pin dropped"),
                groupTextLine(-12.hours, "Ava Brooks", "here. coffee thermos if anyone wants"),
                groupTextLine(-10.hours, "Diego Santos", "bless. starting in 5?"),
                groupTextLine(-8.hours, "Noah Berg", "let's go. phones on low power"),
                groupTextLine(-6.hours, "Riley Quinn", "ridge view is unreal today"),
                groupLine(-4.hours, "Ava Brooks", imageBody("from the overlook", "Overlook")),
                groupTextLine(-3.hours, "Diego Santos", "legs are cooked but worth it"),
                groupTextLine(-90.minutes, "Noah Berg", "back at the lot. stretch before driving"),
                groupTextLine(-40.minutes, "Riley Quinn", "brunch nearby? that diner on mill"),
                groupTextLine(-15.minutes, "Ava Brooks", "yes. first round of pancakes on me"),
                groupTextLine(-4.minutes, "Diego Santos", "already parking"),
            ),
        )
        // Plain group lines only.
        total += group(
            pkg, "project_alpha", "Project Alpha", listOf("Maya Chen", "Jordan Lee", "Chris Park", "Ava Brooks"), baseTime, cache, ids,
            lines = listOf(
                groupTextLine(-4.days, "Jordan Lee", "sprint goals locked. sharing board link"),
                groupTextLine(-4.days + 15.minutes, "Maya Chen", "designs in review — empty states + errors"),
                groupTextLine(-3.days, "Chris Park", "api stubs are ready on staging"),
                groupTextLine(-3.days + 40.minutes, "Ava Brooks", "need copy for empty states by wed"),
                groupTextLine(-2.days, "Maya Chen", "drafting tonight. ping when you want a pass"),
                groupTextLine(-2.days + 6.hours, "Jordan Lee", "qa build targeted thursday am"),
                groupTextLine(-1.days - 8.hours, "Chris Park", "blocked on auth token refresh — weird 401s"),
                groupTextLine(-1.days - 7.hours, "Jordan Lee", "looking. might be clock skew on staging"),
                groupTextLine(-1.days - 5.hours, "Chris Park", "fix pushed. try again?"),
                groupTextLine(-1.days, "Maya Chen", "works on my side now"),
                groupTextLine(-22.hours, "Ava Brooks", "empty state copy in the doc. short version preferred?"),
                groupTextLine(-18.hours, "Maya Chen", "short. one line + cta"),
                groupTextLine(-14.hours, "Jordan Lee", "regression suite green \uD83D\uDFE2"),
                groupTextLine(-10.hours, "Chris Park", "shipping notes draft in #releases"),
                groupTextLine(-6.hours, "Ava Brooks", "updated empty states in figma"),
                groupTextLine(-3.hours, "Maya Chen", "pixel perfect enough. approve"),
                groupTextLine(-90.minutes, "Jordan Lee", "tagging beta for tomorrow"),
                groupTextLine(-40.minutes, "Chris Park", "infra ready. feature flag on"),
                groupTextLine(-12.minutes, "Ava Brooks", "watching metrics. so far quiet"),
                groupTextLine(-3.minutes, "Maya Chen", "nice work team"),
            ),
        )
        // Plain group lines only; its last line at -4 minutes is compared against the package's
        // stored latest time.
        total += group(
            pkg, "neighbors", "Building Neighbors", listOf("Hana Kim", "Noah Berg", "Sam Ortiz", "Elena Cruz"), baseTime, cache, ids,
            lines = listOf(
                groupTextLine(-5.days, "Hana Kim", "package room is full again \uD83D\uDCE6"),
                groupTextLine(-5.days + 12.minutes, "Sam Ortiz", "maintenance said friday for overflow"),
                groupTextLine(-4.days, "Elena Cruz", "quiet hours reminder: 10pm please"),
                groupTextLine(-4.days + 30.minutes, "Noah Berg", "lost keys near lobby — black keychain?"),
                groupTextLine(-3.days, "Hana Kim", "front desk has a set. ask for kim"),
                groupTextLine(-3.days + 20.minutes, "Noah Berg", "got them!! thank you"),
                groupTextLine(-2.days, "Sam Ortiz", "elevator 2 is slow today. use 1 if you're late"),
                groupTextLine(-2.days + 40.minutes, "Elena Cruz", "community cleanup sunday 9am — courtyard"),
                groupTextLine(-1.days, "Hana Kim", "i'll bring trash bags"),
                groupTextLine(-22.hours, "Noah Berg", "i'll join. coffee after?"),
                groupTextLine(-18.hours, "Sam Ortiz", "coffee yes. also someone left a plant in the stairwell"),
                groupTextLine(-14.hours, "Elena Cruz", "that's mine. grabbing tonight"),
                groupTextLine(-10.hours, "Hana Kim", "wifi outage on 4th? or just me"),
                groupTextLine(-8.hours, "Noah Berg", "just you i think. reboot the panel?"),
                groupTextLine(-6.hours, "Hana Kim", "that worked. forgotten ritual"),
                groupTextLine(-3.hours, "Sam Ortiz", "parking spot 12 is open if anyone needs guest"),
                groupTextLine(-90.minutes, "Elena Cruz", "thanks. guest arriving at 7"),
                groupTextLine(-40.minutes, "Noah Berg", "lobby door code still the same right?"),
                groupTextLine(-15.minutes, "Hana Kim", "yes. don't put it in the chat \uD83D\uDE43"),
                groupTextLine(-4.minutes, "Sam Ortiz", "oops too late. change it monday?"),
            ),
        )
        // Sum over the ten direct and seven group threads above.
        return total
    }
}
