package com.jalrelia.messages.core.ui

import android.app.Application
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.jalrelia.messages.core.db.UserCategoryEntity
import com.jalrelia.messages.core.model.AppCategory
import com.jalrelia.messages.core.model.HomeFilter
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentsTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Captured at construction so restoreLocale puts back whatever was the default before.
     */
    private val defaultLocale = Locale.getDefault()

    /**
     * The asserted strings are US English formats.
     */
    @Before
    fun english() = Locale.setDefault(Locale.US)

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    /**
     * month is Calendar's zero-based month. Seconds are zeroed, but milliseconds keep the current
     * clock's value, which day-level comparisons ignore.
     */
    private fun at(year: Int, month: Int, day: Int, hour: Int, minute: Int): Long =
        Calendar.getInstance().apply { set(year, month, day, hour, minute, 0) }.timeInMillis

    @Test
    fun relativeTimeIsClockTodayYesterdayThenDate() {
        val now = at(2024, Calendar.MARCH, 12, 18, 0)
        // The clock's spacing before AM differs between JDKs' locale data.
        assertTrue(formatRelativeTime(at(2024, Calendar.MARCH, 12, 9, 5), now).matches(Regex("9:05\\hAM")))
        // 23:59 the previous day is "Yesterday" even though less than a day has passed, so days
        // are counted by calendar date.
        assertEquals("Yesterday", formatRelativeTime(at(2024, Calendar.MARCH, 11, 23, 59), now))
        // Within the current year the year is left out. A date from an earlier year includes it.
        assertEquals("Mar 2", formatRelativeTime(at(2024, Calendar.MARCH, 2, 10, 0), now))
        assertEquals("Dec 30, 2023", formatRelativeTime(at(2023, Calendar.DECEMBER, 30, 10, 0), now))
        // The day before New Year's Day is yesterday too.
        assertEquals("Yesterday", formatRelativeTime(at(2023, Calendar.DECEMBER, 31, 22, 0), at(2024, Calendar.JANUARY, 1, 8, 0)))
    }

    @Test
    fun compactCounts() {
        assertEquals("999", formatCompactCount(999))
        // 1,234 becomes 1.2K with one decimal, 2,000 drops the ".0" to read "2K", and anything
        // under 1,000 is shown as it is.
        assertEquals("1.2K", formatCompactCount(1234))
        assertEquals("2K", formatCompactCount(2000))
        assertEquals("3.5M", formatCompactCount(3_500_000))
    }

    @Test
    fun chipRowSelectsByFilterAndAddChipAsksForCategory() {
        var added = 0
        var selected: HomeFilter by mutableStateOf(HomeFilter.All)
        val chips = listOf(
            CategoryChip(HomeFilter.All, "All", 3),
            CategoryChip(HomeFilter.BuiltIn(AppCategory.CHATS), "Chats", 1234),
            CategoryChip(HomeFilter.Custom(7), "Work", 0),
            CategoryChip(HomeFilter.All, "+", 0, isAddAction = true),
        )
        compose.setContent {
            CategoryChipRow(chips, selected, { selected = it }, { added++ }, 0)
        }
        // A chip with a count is labelled as label, middle dot, compact count.
        compose.onNodeWithText("All · 3").assertIsSelected()
        compose.onNodeWithText("Chats · 1.2K").performClick()
        compose.onNodeWithText("Chats · 1.2K").assertIsSelected()
        compose.onNodeWithText("All · 3").assertIsNotSelected()
        assertEquals(HomeFilter.BuiltIn(AppCategory.CHATS), selected)
        // A chip with no count shows its label alone.
        compose.onNodeWithText("Work").performClick()
        assertEquals(HomeFilter.Custom(7), selected)

        // The add chip carries HomeFilter.All, but a click only calls the add handler, and the
        // selection stays Custom(7).
        compose.onNodeWithText("+").performClick()
        compose.onNodeWithText("+").assertIsNotSelected()
        assertEquals(1, added)
        assertEquals(HomeFilter.Custom(7), selected)
    }

    @Test
    fun emptyStateShowsItsActionOnlyWithBothLabelAndHandler() {
        var clicks = 0
        var withAction by mutableStateOf(true)
        compose.setContent {
            EmptyState(
                title = "Nothing in Work yet",
                description = "Apps in Work will appear here.",
                icon = Icons.Outlined.Search,
                actionLabel = "View all",
                onAction = if (withAction) ({ clicks++ }) else null,
            )
        }
        compose.onNodeWithText("Apps in Work will appear here.").assertExists()
        compose.onNodeWithText("View all").performClick()
        assertEquals(1, clicks)
        // With the handler gone the button disappears, even though the label is still passed.
        withAction = false
        compose.onNodeWithText("View all").assertDoesNotExist()
    }

    @Test
    fun categorySheetSavesTheCheckedCategories() {
        var saved: Set<Long>? = null
        var dismissed = false
        val categories = listOf(UserCategoryEntity(id = 1, name = "Work"), UserCategoryEntity(id = 2, name = "Family"))
        compose.setContent {
            // The sheet opens with Work already checked.
            AddToCategorySheet("Chat app", categories, setOf(1L), { dismissed = true }) { saved = it }
        }
        // Unchecking Work and checking Family leaves only id 2 to save.
        compose.onNodeWithText("Work").performClick()
        compose.onNodeWithText("Family").performClick()
        compose.onNodeWithText(context().getString(com.jalrelia.messages.R.string.confirm)).performClick()
        assertEquals(setOf(2L), saved)
        // Confirming saves without calling the dismiss callback.
        assertFalse(dismissed)
    }

    @Test
    fun categorySheetWithoutCategoriesSaysSoAndCannotConfirm() {
        var saved = false
        compose.setContent {
            AddToCategorySheet("Chat app", emptyList(), emptySet(), {}) { saved = true }
        }
        compose.onNodeWithText(context().getString(com.jalrelia.messages.R.string.add_to_category_empty)).assertExists()
        // With nothing to choose, confirm does not call the save callback.
        compose.onNodeWithText(context().getString(com.jalrelia.messages.R.string.confirm)).performClick()
        assertFalse(saved)
    }

    private fun context() = androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>()
}
