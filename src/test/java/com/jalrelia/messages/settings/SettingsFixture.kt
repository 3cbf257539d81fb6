package com.jalrelia.messages.settings

import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.jalrelia.messages.core.data.CategoryRepository
import com.jalrelia.messages.core.data.ChatThreadIndexer
import com.jalrelia.messages.core.data.NotificationRepository
import com.jalrelia.messages.core.data.SearchHistoryRepository
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.core.db.JalreliaDatabase
import com.jalrelia.messages.core.model.ThemeMode
import com.jalrelia.messages.core.permissions.PermissionsGate
import com.jalrelia.messages.debug.DemoDataSeeder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.robolectric.shadows.ShadowLooper

/**
 * The objects the app's component would give the screens and repositories, built by hand over an
 * in-memory database. The settings store is shared by the whole test run, so [close] puts back
 * what the tests change. The view models write the settings from the main looper, which the test
 * thread runs: [await] and [stored] let it run and read from another thread.
 */
class SettingsFixture {
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Main-thread queries are allowed because the main looper runs on the test thread here.
     */
    val db: JalreliaDatabase =
        Room.inMemoryDatabaseBuilder(context, JalreliaDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The settings store lives on the app context and persists across tests, unlike the in-memory
     * database.
     */
    val settings = SettingsRepository(context)
    val repository = NotificationRepository(
        context, db.notifications(), db.apps(), db.chatThreads(),
        ChatThreadIndexer(db.notifications(), db.chatThreads(), db.apps()), settings,
    )
    val categoryRepository = CategoryRepository(db.userCategories())
    val gate = PermissionsGate(context)

    fun settingsViewModel() = SettingsViewModel(
        settings,
        repository,
        DemoDataSeeder(
            context, db.notifications(), db.apps(), repository, categoryRepository,
            SearchHistoryRepository(db.searchHistory()),
        ),
        gate,
        context,
    )

    fun categoriesViewModel() = CategoriesViewModel(categoryRepository, repository)

    /** One captured message from [packageName], stored the way the capture service stores it. */
    fun capture(packageName: String, title: String, body: String) = runBlocking {
        // The key is package, title and body joined with "|", so capturing the same triple twice
        // gives the same key.
        repository.ingest(
            packageName = packageName,
            title = title,
            body = body,
            notificationKey = "$packageName|$title|$body",
            postedAt = System.currentTimeMillis(),
            contactKey = null,
            conversationId = null,
            hasMedia = false,
            iconPath = null,
        )
    }

    /**
     * Lets the main looper run (the view models write from it) until [read], run off the main
     * thread, gives [expected]; fails after ten seconds.
     */
    fun <T> await(expected: T, read: suspend () -> T) {
        // Ten seconds, in nanoseconds.
        val deadline = System.nanoTime() + 10_000_000_000L
        var last: T? = null
        while (true) {
            ShadowLooper.idleMainLooper()
            // Each read is limited to one second, so a flow that never emits cannot block the loop
            // past the deadline. A read that times out gives null, which ends the wait at once if
            // null is what was expected.
            last = runBlocking(Dispatchers.IO) { withTimeoutOrNull(1_000) { read() } }
            // The check uses equals, so lists and sets are compared by content.
            if (last == expected) return
            if (System.nanoTime() > deadline) throw AssertionError("expected $expected, read $last")
            Thread.sleep(20)
        }
    }

    /** What [read] gives once the main looper has run. */
    fun <T> stored(read: suspend () -> T): T {
        ShadowLooper.idleMainLooper()
        // The read runs on IO because the test thread is the main thread here.
        return runBlocking(Dispatchers.IO) { read() }
    }

    fun close() {
        await(true) {
            // The resets run inside await so the main looper keeps running while they write; the
            // block returns true, so one pass is enough unless the writes time out.
            settings.setThemeMode(ThemeMode.SYSTEM)
            settings.setLanguage("en")
            settings.setSilentMode(false)
            settings.setLogSize(SettingsRepository.DEFAULT_LOG_SIZE)
            settings.setPremium(false)
            settings.setOnboardingCompleted(false)
            true
        }
        // The database is closed only after the settings are reset.
        db.close()
    }
}

/**
 * Waits, letting the main looper run, until a node shows [text]: data reaches the screens from
 * the database and the settings store on other threads.
 */
fun ComposeTestRule.awaitText(text: String) = waitUntil(10_000) {
    ShadowLooper.idleMainLooper()
    // The unmerged tree also finds text inside rows whose semantics are merged into one clickable
    // node.
    onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
}

/** Waits, letting the main looper run, until the choice showing [text] is the selected one. */
fun ComposeTestRule.awaitSelected(text: String) = waitUntil(10_000) {
    ShadowLooper.idleMainLooper()
    onAllNodes(hasText(text) and isSelected()).fetchSemanticsNodes().isNotEmpty()
}
