package com.jalrelia.messages.search

import android.app.Application
import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.jalrelia.messages.core.data.CategoryRepository
import com.jalrelia.messages.core.data.SearchHistoryRepository
import com.jalrelia.messages.settings.SettingsFixture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.TimeZone

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val fixture = SettingsFixture()
    private val db = fixture.db
    private val repository = fixture.repository
    private val categories = CategoryRepository(db.userCategories())
    /**
     * Taken once, so every message's offset and the custom range below are measured from the same
     * instant.
     */
    private val now = System.currentTimeMillis()
    private val hour = 60L * 60L * 1000L
    private var openedApp: String? = null

    // Holds the screen's view model, so its queries are cancelled before the database closes.
    private val viewModels = ViewModelStore()

    @After
    fun close() {
        // The view models are cleared first, so no query is still running when the database
        // closes.
        viewModels.clear()
        db.close()
    }

    private fun message(pkg: String, title: String, body: String, at: Long) = runBlocking {
        // The contact key is the lowercased title, e.g. "Ana" gives "ana".
        repository.ingest(
            packageName = pkg, title = title, body = body, notificationKey = "k-$at", postedAt = at,
            contactKey = title.lowercase(), conversationId = null, hasMedia = false, iconPath = null,
        )
    }

    /** The screen as the "search" route shows it, with its view model built the way Hilt builds it. */
    private fun showSearch(): SearchViewModel {
        // The factory puts the view model into viewModels, so the clear in close() reaches it.
        val factory = viewModelFactory { initializer { SearchViewModel(context, repository, SearchHistoryRepository(db.searchHistory()), categories) } }
        val viewModel = ViewModelProvider.create(viewModels, factory)[SearchViewModel::class]
        compose.setContent {
            MaterialTheme {
                SearchScreen(onOpenApp = { openedApp = it }, onBack = {}, viewModel = viewModel)
            }
        }
        return viewModel
    }

    private fun search(text: String) {
        compose.onNode(hasSetTextAction()).performTextReplacement(text)
        // The IME action submits the query; a submitted query is what later appears under recent
        // searches.
        compose.onNode(hasSetTextAction()).performImeAction()
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun waitUntilShown(text: String) = compose.waitUntil(5_000) { shown(text) }

    private fun waitUntilGone(text: String) = compose.waitUntil(5_000) { !shown(text) }

    private fun top(text: String) = compose.onNodeWithText(text).getBoundsInRoot().top

    private fun openFilters() = compose.onNodeWithContentDescription("Filters").performClick()

    /** Apply sits at the foot of the sheet, below the fold of a small screen. */
    private fun apply() {
        // Scrolled into view first, since a click on a node off screen does not reach it.
        compose.onNodeWithText("Apply").performScrollTo().performClick()
        // The sheet must be gone before the results are checked.
        waitUntilGone("Apply")
    }

    @Test
    fun aQueryFindsTheStoredMessagesThatContainIt() {
        message("com.whatsapp", "Ana", "dinner at eight", now - 3 * hour)
        // The capitalised "Dinner" must also match "dinner", so matching ignores case.
        message("org.telegram.messenger", "Bob", "Dinner tomorrow?", now - 2 * hour)
        message("com.google.android.gm", "Team", "meeting notes", now - hour)
        showSearch()

        search("dinner")

        // Until the query's rows arrive the list may still hold the previous (unfiltered) ones.
        compose.waitUntil(5_000) { shown("Dinner tomorrow?") && !shown("meeting notes") }
        assertTrue(shown("dinner at eight"))
    }

    @Test
    fun theAppFilterAndADateRangeNarrowTheResults() {
        message("com.whatsapp", "Ana", "ticket one", now - hour)
        message("org.telegram.messenger", "Bob", "ticket two", now - 2 * hour)
        // Forty days back, outside "Last 7 days".
        message("com.whatsapp", "Ana", "ticket three", now - 40 * 24 * hour)
        showSearch()
        search("ticket")
        waitUntilShown("ticket three")

        openFilters()
        compose.onNodeWithText("Last 7 days").performClick()
        waitUntilGone("ticket three")
        assertTrue(shown("ticket two"))

        compose.onNodeWithText("Choose app").performClick()
        // The app's row in the picker (known from its messages only, so marked as not installed).
        compose.waitUntil(5_000) {
            // The picker row merges both texts into one node, so both matchers apply to the same
            // row.
            compose.onAllNodes(hasText("com.whatsapp") and hasText("Not installed")).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNode(hasText("com.whatsapp") and hasText("Not installed")).performClick()
        apply()

        waitUntilGone("ticket two")
        assertTrue(shown("ticket one"))
        // The date range still holds once the app filter is added.
        assertTrue(!shown("ticket three"))
    }

    @Test
    fun theSortOrderChangesTheirOrder() {
        // Names run C, A, B while times run newest to oldest, so name order and time order differ.
        message("com.whatsapp", "Charlie", "report c", now - hour)
        message("com.whatsapp", "Alpha", "report a", now - 2 * hour)
        message("com.whatsapp", "Bravo", "report b", now - 3 * hour)
        showSearch()
        search("report")
        waitUntilShown("report b")
        // Newest first by default: c at 1 h, a at 2 h, b at 3 h ago.
        assertTrue(top("report c") < top("report a") && top("report a") < top("report b"))

        openFilters()
        compose.onNodeWithText("Oldest").performClick()
        apply()

        // Oldest first reverses it to b, a, c.
        compose.waitUntil(5_000) { top("report b") < top("report a") }
        assertTrue(top("report a") < top("report c"))
    }

    @Test
    fun anEmptyQueryShowsThePromptAndNoMatchNamesTheQuery() {
        message("com.whatsapp", "Ana", "dinner at eight", now - hour)
        showSearch()
        compose.onNodeWithText("Search your messages").assertIsDisplayed()

        search("zebra")

        waitUntilShown("No results")
        compose.onNodeWithText("Nothing matches \"zebra\".", substring = true).assertIsDisplayed()
    }

    @Test
    fun aSubmittedQueryIsListedUnderRecentSearchesAndTappingItSearchesAgain() {
        message("com.whatsapp", "Ana", "dinner at eight", now - hour)
        message("com.whatsapp", "Bob", "lunch at noon", now - 2 * hour)
        showSearch()
        search("dinner")
        compose.waitUntil(5_000) { shown("dinner at eight") && !shown("lunch at noon") }

        // An empty field shows recent searches in place of results.
        compose.onNode(hasSetTextAction()).performTextReplacement("")
        waitUntilShown("Recent searches")
        assertTrue(!shown("dinner at eight"))

        // The first node whose text is exactly "dinner", the recent search entry.
        compose.onAllNodesWithText("dinner").onFirst().performClick()

        compose.waitUntil(5_000) { shown("dinner at eight") && !shown("lunch at noon") }
    }

    @Test
    fun tappingAResultOpensThatApp() {
        message("org.telegram.messenger", "Bob", "parcel arrives today", now - hour)
        showSearch()
        search("parcel")
        waitUntilShown("parcel arrives today")

        compose.onNodeWithText("parcel arrives today").performClick()

        assertEquals("org.telegram.messenger", openedApp)
    }

    @Test
    fun aBuiltInOrOwnCategoryNarrowsTheResultsToItsApps() {
        message("com.whatsapp", "Ana", "invoice chat", now - hour)
        message("com.google.android.youtube", "Channel", "invoice video", now - 2 * hour)
        message("com.google.android.gm", "Billing", "invoice mail", now - 3 * hour)
        // Only the mail app is in Work.
        runBlocking { categories.addApp(categories.create("Work"), "com.google.android.gm") }
        showSearch()
        search("invoice")
        waitUntilShown("invoice mail")

        openFilters()
        // The built-in Chats filter keeps the chat app and drops video and mail.
        compose.onNodeWithText("Chats").performClick()
        waitUntilGone("invoice video")
        assertTrue(shown("invoice chat") && !shown("invoice mail"))

        // Choosing Work replaces Chats rather than adding to it, so only the mail message is left.
        compose.onNodeWithText("Work").performClick()
        waitUntilShown("invoice mail")
        assertTrue(!shown("invoice chat") && !shown("invoice video"))
    }

    @Test
    fun noMatchUnderFiltersNamesThemAndClearingThemSearchesAgain() {
        // Forty days old, so the filter applied before the query leaves no result.
        message("com.whatsapp", "Ana", "old receipt", now - 40 * 24 * hour)
        showSearch()
        openFilters()
        compose.onNodeWithText("Last 7 days").performClick()
        apply()

        search("receipt")

        // The empty state names the active filter.
        waitUntilShown("Active filters: Last 7 days")
        compose.onNodeWithText("Clear filters").performClick()
        waitUntilShown("old receipt")
    }

    @Test
    fun aCustomRangeKeepsTheMessagesBetweenItsBounds() {
        message("com.whatsapp", "Ana", "note early", now - 10 * hour)
        message("com.whatsapp", "Ana", "note middle", now - 5 * hour)
        message("com.whatsapp", "Ana", "note late", now - hour)
        val viewModel = showSearch()
        search("note")
        waitUntilShown("note early")

        // From 6 h to 5 h ago. "note middle" sits exactly on the end bound and is kept, so the end
        // is inclusive.
        compose.runOnIdle { viewModel.setDateRange(SearchDateRange.Custom(now - 6 * hour, now - 5 * hour)) }

        waitUntilGone("note early")
        assertTrue(shown("note middle") && !shown("note late"))
    }

    /**
     * A phone-sized screen for the date and time picker dialogs.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aCustomBoundPickedByDateThenTimeKeepsItsLocalDayAndTime() {
        // The zone is saved and restored in finally, so later tests run under the default again.
        val zone = TimeZone.getDefault()
        // West of UTC, where a date picker's UTC midnight falls on the previous local day.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"))
        try {
            val viewModel = showSearch()
            openFilters()
            compose.onNodeWithText("Custom").performClick()
            // Choosing Custom sets a start bound of its own; its value is read here for
            // comparison.
            val before = compose.runOnIdle { (viewModel.uiState.value.dateRange as SearchDateRange.Custom).startMs }

            compose.onNodeWithText("From").performScrollTo().performClick()
            compose.onNodeWithText("Pick a date").assertIsDisplayed()
            compose.onNodeWithText("OK").performClick()
            compose.onNodeWithText("Pick a time").assertIsDisplayed()
            compose.onNodeWithText("OK").performClick()

            val after = compose.runOnIdle { (viewModel.uiState.value.dateRange as SearchDateRange.Custom).startMs }
            // Confirming both pickers unchanged keeps the local day and time, truncated to the
            // minute. For example, 12:34:56.789 becomes 12:34:00.000.
            assertEquals(before / 60_000L * 60_000L, after)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
