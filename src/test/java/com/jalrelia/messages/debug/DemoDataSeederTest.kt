package com.jalrelia.messages.debug

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.jalrelia.messages.core.data.SearchHistoryRepository
import com.jalrelia.messages.core.model.HomeFilter
import com.jalrelia.messages.settings.SettingsFixture
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The seeder writes through the fixture's own database and repositories, so every assertion below
 * reads back exactly what it stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DemoDataSeederTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val fixture = SettingsFixture()
    private val db = fixture.db
    private val repository = fixture.repository
    private val categories = fixture.categoryRepository
    private val searchHistory = SearchHistoryRepository(db.searchHistory())
    private val seeder = DemoDataSeeder(context, db.notifications(), db.apps(), repository, categories, searchHistory)

    @After
    fun close() = db.close()

    @Test
    fun seedingAnEmptyDatabaseStoresTheDemoAppsChatsCategoriesAndSearches() = runBlocking {
        // seedDemoData is the entry point that skips the build check; seed() applies that check
        // first, as the second test shows.
        val result = seeder.seedDemoData()

        val messages = db.notifications().getAllOrdered()
        // The reported count covers every stored row, the soft-deleted ones included, since
        // getAllOrdered also returns the deleted message.
        assertEquals(messages.size, result.notificationsCreated)
        assertTrue(messages.any { it.isDeleted })
        assertEquals(8, messages.count { it.isFavorite })
        val images = messages.filter { it.hasMedia }
        assertTrue(images.isNotEmpty())
        // No demo assets ship: images and avatars are the generated ones, saved as files.
        assertTrue(images.all { File(it.imagePath!!).isFile })
        assertTrue(messages.all { File(it.iconPath!!).isFile })

        val apps = repository.observeVisibleApps(HomeFilter.All).first()
        assertEquals(14, apps.size)
        assertEquals(14, result.appsRegistered)
        val whatsapp = apps.single { it.packageName == "com.whatsapp" }
        // An app's badge count must equal its stored rows, so the seeder keeps the app table in
        // step with the messages it writes.
        assertEquals(db.notifications().countForPackage("com.whatsapp"), whatsapp.notificationCount)

        val familyChat = db.chatThreads().get("com.whatsapp", "family_chat")!!
        assertTrue(familyChat.isGroup)
        // The thread's message count must equal the rows stored under it.
        assertEquals(db.notifications().countInThread("com.whatsapp", "family_chat"), familyChat.messageCount)
        assertEquals(false, db.chatThreads().get("org.telegram.messenger", "jordan_lee")!!.isGroup)

        assertEquals(listOf("Family", "Media", "Work"), categories.getAll().map { it.name }.sorted())
        val work = categories.getAll().single { it.name == "Work" }
        assertTrue("com.Slack" in categories.getPackageNames(work.id))
        assertEquals(8, searchHistory.observeRecent().first().size)
    }

    @Test
    fun outsideADebugBuildSeedThrowsBeforeWritingAnything() = runBlocking {
        // seed() refuses here; the empty tables below show it threw before storing any message or
        // app.
        assertThrows(IllegalStateException::class.java) { runBlocking { seeder.seed() } }
        assertTrue(db.notifications().getAllOrdered().isEmpty())
        assertTrue(db.apps().observeAllApps().first().isEmpty())
    }
}
