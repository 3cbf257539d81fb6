package com.jalrelia.messages.settings

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.jalrelia.messages.core.model.HomeFilter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The categories screen as the "categories" route shows it, with a view model built by hand over an
 * in-memory database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoriesScreenTest {
    /**
     * The rule starts a bare activity so each test can put a single screen on it with setContent.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val fixture = SettingsFixture()

    @After
    fun close() = fixture.close()

    /** The edit and delete buttons of the category row named [name]. */
    private fun rowButtons(name: String) =
        compose.onNode(hasText(name) and hasClickAction()).onChildren().filter(hasClickAction())

    @Test
    fun aCategoryIsCreatedRenamedGivenTwoAppsThatHomeListsAndDeleted() {
        // Three apps are captured but only two get chosen, so the home check below shows that the
        // third, com.example.mail, stays out of the category.
        fixture.capture("com.whatsapp", "Ana", "See you at eight")
        fixture.capture("org.telegram.messenger", "Group", "Photos are up")
        fixture.capture("com.example.mail", "Bo", "Invoice attached")
        val viewModel = fixture.categoriesViewModel()
        compose.setContent { CategoriesScreen(onBack = {}, viewModel = viewModel) }
        compose.awaitText("No categories yet. Create one to group your apps.")

        compose.onNode(hasText("New category") and hasClickAction()).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Work")
        compose.onNodeWithText("Confirm").performClick()
        // The view model writes from the main looper, so the test lets it run and waits for the
        // stored name rather than reading once.
        fixture.await(listOf("Work")) { fixture.categoryRepository.getAll().map { it.name } }
        compose.awaitText("Categories: 1")

        // The row's clickable children come in screen order: index 0 is edit (rename) and index 1
        // is delete, as used below.
        rowButtons("Work")[0].performClick()
        compose.onNodeWithText("Rename category").assertExists()
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("Office")
        compose.onNodeWithText("Confirm").performClick()
        fixture.await(listOf("Office")) { fixture.categoryRepository.getAll().map { it.name } }
        compose.awaitText("Office")
        // The id is taken now because the category is deleted later and the id is still needed to
        // check its app links.
        val id = fixture.stored { fixture.categoryRepository.getAll() }.single().id

        // The row loads the category's apps before the picker opens.
        compose.onNode(hasText("Office") and hasClickAction()).performClick()
        compose.awaitText("Choose apps")
        // The app list fills in from the database after the dialog shows, so tapping waits until a
        // listed app is there.
        compose.awaitText("org.telegram.messenger")
        compose.onNodeWithText("com.whatsapp").performClick()
        compose.onNodeWithText("org.telegram.messenger").performClick()
        compose.onNodeWithText("Confirm").performClick()
        fixture.await(true) { fixture.categoryRepository.getPackageNames(id).size == 2 }

        // Home's chip for the category lists exactly the two apps.
        val homeChip = fixture.stored { fixture.repository.observeVisibleApps(HomeFilter.Custom(id)).first() }
        assertEquals(setOf("com.whatsapp", "org.telegram.messenger"), homeChip.map { it.packageName }.toSet())

        rowButtons("Office")[1].performClick()
        fixture.await(true) { fixture.categoryRepository.getAll().isEmpty() }
        compose.awaitText("No categories yet. Create one to group your apps.")
        // Deleting the category also drops its app links, so the id from before gives an empty
        // list.
        assertEquals(emptyList<String>(), fixture.stored { fixture.categoryRepository.getPackageNames(id) })
    }

    @Test
    fun aBlankNameCreatesNothingAndKeepsTheDialogOpen() {
        val viewModel = fixture.categoriesViewModel()
        compose.setContent { CategoriesScreen(onBack = {}, viewModel = viewModel) }

        compose.onNode(hasText("New category") and hasClickAction()).performClick()
        // A name of only spaces counts as blank.
        compose.onNode(hasSetTextAction()).performTextInput("   ")
        compose.onNodeWithText("Confirm").performClick()
        compose.waitForIdle()

        // The "Category name" field still showing means the dialog stayed open.
        compose.onNodeWithText("Category name").assertExists()
        assertEquals(emptyList<Any>(), fixture.stored { fixture.categoryRepository.getAll() })
    }
}
