package com.jalrelia.messages.core.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.jalrelia.messages.core.model.ThemeMode
import com.jalrelia.messages.settings.SettingsFixture
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val fixture = SettingsFixture()
    private val db = fixture.db
    private val settings = fixture.settings
    private val repository = fixture.repository

    @After
    fun close() = db.close()

    /**
     * The title is the contact capitalized ("ana" becomes "Ana"). The default key "k-<at>" differs
     * on every call, so only an explicit shared key can collide.
     */
    private suspend fun ingest(pkg: String, body: String, at: Long, contact: String = "ana", key: String? = "k-$at") =
        repository.ingest(
            packageName = pkg, title = contact.replaceFirstChar { it.uppercase() }, body = body, notificationKey = key,
            postedAt = at, contactKey = contact, conversationId = null, hasMedia = false, iconPath = null,
        )

    @Test
    fun theSameNotificationIngestedTwiceIsStoredOnce() = runBlocking {
        assertTrue(ingest("com.whatsapp", "see you at 8", 1_000, key = "k1"))
        // Same key and body at a later time is refused as a duplicate, and neither count rises.
        assertFalse(ingest("com.whatsapp", "see you at 8", 1_500, key = "k1"))
        assertEquals(1, db.notifications().countForPackage("com.whatsapp"))
        assertEquals(1, db.apps().get("com.whatsapp")!!.notificationCount)
    }

    @Test
    fun aConversationLandsInOneThreadWithPreviewAndUnreadCount() = runBlocking {
        ingest("com.whatsapp", "hi", 1_000)
        ingest("com.whatsapp", "how are you?", 2_000)
        // Bob's message at 1,500 goes to its own thread, not Ana's.
        ingest("com.whatsapp", "other chat", 1_500, contact = "bob")
        val thread = db.chatThreads().get("com.whatsapp", "ana")!!
        assertEquals(2, thread.messageCount)
        assertEquals("how are you?", thread.preview)
        // Every new message starts unread: 2 in Ana's thread, and 3 for the app across both
        // threads.
        assertEquals(2, thread.unreadCount)
        assertEquals(3, db.apps().get("com.whatsapp")!!.unreadCount)

        // Only Ana's thread is cleared, so the app count drops to Bob's 1 and then rises to 2 with
        // the new message.
        repository.markThreadFullyViewed("com.whatsapp", "ana")
        assertEquals(0, db.chatThreads().get("com.whatsapp", "ana")!!.unreadCount)
        ingest("com.whatsapp", "are you there?", 3_000)
        assertEquals(1, db.chatThreads().get("com.whatsapp", "ana")!!.unreadCount)
        assertEquals(2, db.apps().get("com.whatsapp")!!.unreadCount)
    }

    @Test
    fun aBlacklistedAppsNotificationIsNotStored() = runBlocking {
        repository.setBlacklisted("com.spam", true)
        // A blacklisted package's notification is refused, not stored. Once unblocked, the same
        // text at 2,000 (key "k-2000") is accepted.
        assertFalse(ingest("com.spam", "buy now", 1_000))
        assertEquals(0, db.notifications().countForPackage("com.spam"))
        repository.setBlacklisted("com.spam", false)
        assertTrue(ingest("com.spam", "buy now", 2_000))
    }

    @Test
    fun theEleventhFavouriteIsRefusedForFreeAndAllowedForPremium() = runBlocking {
        settings.setPremium(false)
        (1..11).forEach { ingest("com.whatsapp", "message $it", it * 1_000L) }
        val ids = db.notifications().getAllOrdered().map { it.id }
        // Ten messages at 1,000 to 10,000 ms fill the free limit of ten favourites.
        ids.take(10).forEach { assertTrue(repository.setFavorite(it, true)) }
        assertFalse(repository.setFavorite(ids[10], true))
        assertEquals(10, db.notifications().countFavorites())
        settings.setPremium(true)
        assertTrue(repository.setFavorite(ids[10], true))
        assertEquals(11, db.notifications().countFavorites())
        // Premium is switched back off so later tests see the free limits.
        settings.setPremium(false)
    }

    @Test
    fun searchNarrowsByTextAppAndDate() = runBlocking {
        ingest("com.whatsapp", "dinner tonight", 1_000)
        ingest("com.whatsapp", "lunch tomorrow", 2_000)
        ingest("org.telegram.messenger", "dinner plans", 3_000)
        // The fifth argument 0 returns newest first, so "dinner plans" (3,000) comes before
        // "dinner tonight" (1,000).
        val byText = repository.search("dinner", null, null, null, 0, null, null).first()
        assertEquals(listOf("dinner plans", "dinner tonight"), byText.map { it.body })
        val byApp = repository.search("dinner", "com.whatsapp", null, null, 0, null, null).first()
        assertEquals(listOf("dinner tonight"), byApp.map { it.body })
        // An empty query matches everything. The range 1,500 to 2,500 keeps only the message at
        // 2,000.
        val byDate = repository.search("", null, 1_500, 2_500, 0, null, null).first()
        assertEquals(listOf("lunch tomorrow"), byDate.map { it.body })
        // The fifth argument 1 returns oldest first.
        val oldestFirst = repository.search("", null, null, null, 1, null, null).first()
        assertEquals(1_000L, oldestFirst.first().postedAt)
    }

    @Test
    fun aSettingsValueWrittenIsReadBack() = runBlocking {
        settings.setThemeMode(ThemeMode.DARK)
        assertEquals(ThemeMode.DARK, settings.themeMode.first())
        settings.setLogSize(12)
        // 12 reads back as 10, so the stored size is limited.
        assertEquals(10, settings.logSize.first())
        settings.setLanguage("pt")
        // "pt" reads back as the regional tag "pt-BR".
        assertEquals("pt-BR", settings.language.first())
        settings.setThemeMode(ThemeMode.SYSTEM)
    }
}
