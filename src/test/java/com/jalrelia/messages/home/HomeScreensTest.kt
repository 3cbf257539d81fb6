package com.jalrelia.messages.home

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.Dp
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.jalrelia.messages.AppStart
import com.jalrelia.messages.core.model.HomeFilter
import com.jalrelia.messages.settings.SettingsFixture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home, app detail, chat, message sheet and favourites screens over a stored log. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreensTest {
    @get:Rule
    val compose = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val fixture = SettingsFixture()
    private val db = fixture.db
    private val settings = fixture.settings
    private val repository = fixture.repository
    private val categories = fixture.categoryRepository

    @After
    fun close() = db.close()

    @Before
    fun resumeUiDispatcher() = AppStart.resumeUiDispatcher()

    /** The settings store lives for the whole test run: earlier tests may have left premium on. */
    @Before
    fun freeUserWithTheDefaultLogSize() = runBlocking {
        settings.setPremium(false)
        // The log size is reset as well, since the store keeps it between tests.
        settings.setLogSize(15)
    }

    private companion object {
        /** Room and DataStore answer on their own threads; a busy machine can be slow to. */
        const val TIMEOUT = 15_000L
    }

    private fun store(pkg: String, contact: String, body: String, at: Long) = runBlocking {
        // The key joins package and time, e.g. "com.whatsapp-1000", so each call stores its own
        // row.
        repository.ingest(
            packageName = pkg, title = contact, body = body, notificationKey = "$pkg-$at", postedAt = at,
            contactKey = contact, conversationId = null, hasMedia = false, iconPath = null,
        )
    }

    private fun waitFor(text: String) =
        compose.waitUntil(TIMEOUT) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Taps a message until its sheet shows [action]: while the paged thread is still settling, a
     * tap can land on a row that is laid out again before the finger lifts.
     */
    private fun openSheet(message: String, action: String) {
        // Up to five taps, each given 3 s for the sheet to show. A final full-length wait then
        // fails the test if it never opened.
        repeat(5) {
            compose.onNodeWithText(message).performClick()
            try {
                return compose.waitUntil(3_000) { compose.onAllNodesWithText(action).fetchSemanticsNodes().isNotEmpty() }
            } catch (_: androidx.compose.ui.test.ComposeTimeoutException) {
            }
        }
        // After five missed taps this wait either finds the action or times out with a failure.
        waitFor(action)
    }

    private fun waitGone(text: String) =
        compose.waitUntil(TIMEOUT) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /**
     * Unclipped bounds still give a comparable top for rows partly scrolled out of view.
     */
    private fun SemanticsNodeInteraction.top(): Dp = getUnclippedBoundsInRoot().top

    private fun openChat(pkg: String, title: String) {
        compose.setContent {
            AppDetailScreen(pkg, onBack = {}, viewModel = AppDetailViewModel(repository, categories, settings))
        }
        waitFor(title)
        compose.onNodeWithText(title).performClick()
    }

    @Test
    fun homeListsTheAppsAndAChipNarrowsTheList() {
        store("com.whatsapp", "Ana", "hi", 1_000)
        store("com.example.notes", "Notes", "buy milk", 2_000)
        val viewModel = HomeViewModel(repository, categories, settings)
        compose.setContent { HomeScreen(onOpenApp = {}, onOpenSearch = {}, onOpenSettings = {}, viewModel = viewModel) }

        waitFor("com.example.notes")
        compose.onNodeWithText("com.whatsapp").assertIsDisplayed()
        // The chip counts one app in the chat group; the notes app is not in it.
        compose.onNodeWithText("Chats · 1").performClick()

        // The filter applies asynchronously, so this waits for the notes app to leave rather than
        // checking at once.
        waitGone("com.example.notes")
        compose.onNodeWithText("com.whatsapp").assertIsDisplayed()
    }

    @Test
    fun thePlusChipCreatesACategoryAndSelectsIt() {
        store("com.whatsapp", "Ana", "hi", 1_000)
        val viewModel = HomeViewModel(repository, categories, settings)
        compose.setContent { HomeScreen(onOpenApp = {}, onOpenSearch = {}, onOpenSettings = {}, viewModel = viewModel) }

        waitFor("+")
        compose.onNodeWithText("+").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Work")
        compose.onNodeWithText(context.getString(com.jalrelia.messages.R.string.confirm)).performClick()

        compose.waitUntil(TIMEOUT) { compose.onAllNodes(hasText("Work") and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        val work = runBlocking { categories.getAll() }.single()
        assertEquals("Work", work.name)
        assertEquals(HomeFilter.Custom(work.id), viewModel.selectedFilter.value)
    }

    @Test
    fun appDetailListsThreadsAndAThreadShowsItsMessagesInOrderWithTheNewDivider() {
        store("com.whatsapp", "Ana", "first", 1_000)
        store("com.whatsapp", "Ana", "second", 2_000)
        // Ana's thread is marked seen after "second", so "third" and "fourth" are the two new
        // messages counted below.
        runBlocking { repository.markThreadFullyViewed("com.whatsapp", "Ana") }
        store("com.whatsapp", "Ana", "third", 3_000)
        store("com.whatsapp", "Ana", "fourth", 4_000)
        store("com.whatsapp", "Bob", "hello", 5_000)

        compose.setContent {
            AppDetailScreen("com.whatsapp", onBack = {}, viewModel = AppDetailViewModel(repository, categories, settings))
        }
        waitFor("Bob")
        compose.onNodeWithText("hello").assertIsDisplayed()
        compose.onNodeWithText("Ana").performClick()

        // Ana's row already previews "fourth": the thread has opened once Bob's row is gone.
        waitGone("hello")
        waitFor("first")

        val tops = listOf("first", "second", "third", "fourth").map { compose.onNodeWithText(it).top() }
        assertEquals(tops.sorted(), tops)
        // Quantity 2 picks the plural form and 2 fills its number, matching the two unseen
        // messages.
        val newText = context.resources.getQuantityString(com.jalrelia.messages.R.plurals.chat_new_since_last_opened, 2, 2)
        // The header pill and the divider under the last message seen both count the new ones.
        val marks = compose.onAllNodesWithText(newText)
        val markTops = marks.fetchSemanticsNodes().indices.map { marks[it].top() }
        // At least one mark sits between "second" and "third", the boundary of what was seen.
        assertTrue(markTops.any { it > tops[1] && it < tops[2] })
    }

    @Test
    fun theMessageSheetCopiesTheTextAndFavourites() {
        store("com.whatsapp", "Ana", "see you at 8", 1_000)
        openChat("com.whatsapp", "Ana")
        waitFor("see you at 8")

        val copy = context.getString(com.jalrelia.messages.R.string.action_copy)
        openSheet("see you at 8", copy)
        compose.onNodeWithText(copy).performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is the sender, a blank line, then the body.
        assertEquals("Ana\n\nsee you at 8", clipboard.primaryClip!!.getItemAt(0).text.toString())

        val favorite = context.getString(com.jalrelia.messages.R.string.action_favorite)
        // The sheet must close before it is opened again for the next action.
        waitGone(copy)
        openSheet("see you at 8", favorite)
        compose.onNodeWithText(favorite).performClick()
        // The bubble shows its star once the favourite is stored.
        compose.waitUntil(TIMEOUT) { compose.onAllNodesWithContentDescription(favorite).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(1, runBlocking { db.notifications().countFavorites() })
    }

    @Test
    fun theEleventhFavouriteOfAFreeUserShowsTheLimitDialog() {
        (1..11).forEach { store("com.whatsapp", "Ana", "message $it", it * 1_000L) }
        // Ten of the eleven are favourited through the repository, so only the eleventh goes
        // through the sheet.
        runBlocking {
            db.notifications().getAllOrdered().filter { it.body != "message 11" }.forEach { repository.setFavorite(it.id, true) }
        }
        openChat("com.whatsapp", "Ana")
        waitFor("message 11")

        openSheet("message 11", context.getString(com.jalrelia.messages.R.string.action_favorite))
        compose.onNodeWithText(context.getString(com.jalrelia.messages.R.string.action_favorite)).performClick()

        waitFor(context.getString(com.jalrelia.messages.R.string.favorites_limit_title))
        compose.onNodeWithText(context.getString(com.jalrelia.messages.R.string.favorites_limit_body, 10)).assertIsDisplayed()
        // The refused favourite leaves the count at the free limit of 10.
        assertEquals(10, runBlocking { db.notifications().countFavorites() })
    }

    @Test
    fun theFavouritesScreenListsFavouritesGroupedByApp() {
        store("com.whatsapp", "Ana", "from ana", 1_000)
        store("org.telegram.messenger", "Carl", "from carl", 2_000)
        store("com.whatsapp", "Bob", "from bob", 3_000)
        // Ana's second message stays unfavourited and must not appear.
        store("com.whatsapp", "Ana", "not kept", 4_000)
        runBlocking {
            db.notifications().getAllOrdered().filter { it.body != "not kept" }.forEach { repository.setFavorite(it.id, true) }
        }
        val opened = mutableListOf<String>()
        compose.setContent {
            FavoritesScreen(onBack = {}, onOpenApp = { opened += it }, viewModel = FavoritesViewModel(repository, settings))
        }

        waitFor("from carl")
        compose.onNodeWithText("not kept").assertDoesNotExist()
        val whatsapp = compose.onNodeWithText("com.whatsapp").top()
        val telegram = compose.onNodeWithText("org.telegram.messenger").top()
        // The test does not fix which app's group comes first, so either order is accepted.
        val (first, second) = if (whatsapp < telegram) whatsapp to telegram else telegram to whatsapp
        val whatsappRows = listOf("from ana", "from bob").map { compose.onNodeWithText(it).top() }
        val telegramRow = compose.onNodeWithText("from carl").top()
        // Each app's messages sit under its own header, before the next app's header.
        if (whatsapp < telegram) {
            assertTrue(whatsappRows.all { it > first && it < second } && telegramRow > second)
        } else {
            assertTrue(telegramRow > first && telegramRow < second && whatsappRows.all { it > second })
        }
        compose.onNodeWithText("org.telegram.messenger").performClick()
        // Tapping an app's header hands its package to onOpenApp.
        assertEquals(listOf("org.telegram.messenger"), opened)
    }
}
