package com.jalrelia.messages.settings

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
 * The settings hub as the "settings" route shows it, with a view model built by hand over an
 * in-memory database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val fixture = SettingsFixture()
    /**
     * Counts onBack calls, so the test can check that system back leaves exactly once.
     */
    private var backs = 0

    @After
    fun close() = fixture.close()

    private fun showSettings() {
        val viewModel = fixture.settingsViewModel()
        compose.setContent {
            SettingsScreen(
                onBack = { backs++ },
                onOpenBlacklist = {}, onOpenLogSize = {}, onOpenStorage = {}, onOpenTroubleshooting = {},
                onOpenPremium = {}, onOpenTheme = {}, onOpenLanguage = {}, onOpenPermissions = {},
                onOpenPrivacy = {}, onOpenTerms = {}, onOpenBackup = {}, onOpenCategories = {},
                onOpenFavorites = {},
                viewModel = viewModel,
            )
        }
    }

    @Test
    fun silentModeTogglesTheFlagTheCaptureServiceReads() {
        showSettings()

        // The item may be below the visible part of the list, so it is scrolled into view before
        // the tap.
        compose.onNodeWithText("Silent mode").performScrollTo().performClick()
        fixture.await(true) { fixture.settings.silentMode.first() }

        // After the first tap the item is already in view, so no scroll is needed.
        compose.onNodeWithText("Silent mode").performClick()
        fixture.await(false) { fixture.settings.silentMode.first() }
    }

    @Test
    fun clearDataEmptiesTheLogOnlyOnceConfirmed() {
        fixture.capture("com.whatsapp", "Ana", "See you at eight")
        fixture.capture("org.telegram.messenger", "Group", "Photos are up")
        showSettings()
        compose.awaitText("Saved messages: 2")

        compose.onNode(hasText("Clear data") and hasClickAction()).performScrollTo().performClick()
        compose.onNodeWithText("Delete all saved messages and images? This can't be undone.").assertExists()
        compose.onNodeWithText("Cancel").performClick()
        compose.waitForIdle()
        // Cancel leaves both captured messages in place.
        assertEquals(2, fixture.stored { fixture.repository.observeTotalCount().first() })

        compose.onNode(hasText("Clear data") and hasClickAction()).performScrollTo().performClick()
        compose.onNodeWithText("Confirm").performClick()
        fixture.await(0) { fixture.repository.observeTotalCount().first() }
        // Clearing removes the app rows as well as the messages.
        fixture.await(emptyList<Any>()) { fixture.repository.observeAllApps().first() }
        compose.awaitText("No messages saved yet")
    }

    @Test
    fun replayIntroductionClearsTheOnboardingFlag() {
        // The flag is set to true before the screen is shown, so the reset must flip it from true.
        runBlocking { fixture.settings.setOnboardingCompleted(true) }
        showSettings()

        compose.onNodeWithText("Replay introduction").performScrollTo().performClick()

        fixture.await(false) { fixture.settings.onboardingCompleted.first() }
    }

    @Test
    fun systemBackOfAFreeUserLeavesOnceThroughTheInterstitial() {
        showSettings()
        compose.waitForIdle()

        // The dispatcher is called on the UI thread, as a system back press would be.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()

        // Exactly one: a second call would mean the back press left the screen twice.
        assertEquals(1, backs)
    }
}
