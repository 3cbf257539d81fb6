package com.jalrelia.messages.onboarding

import android.app.NotificationManager
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalrelia.messages.AppStart
import com.jalrelia.messages.JalreliaApp
import com.jalrelia.messages.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** OnboardingActivity in the app that the manifest names, injected by its component. */
@RunWith(AndroidJUnit4::class)
class OnboardingActivityTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<JalreliaApp>()

    private fun click(id: Int) {
        val text = app.getString(id)
        composeRule.waitUntil(15_000) { composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText(text).performClick()
    }

    @Before
    @After
    fun reset() = runBlocking {
        AppStart.resumeUiDispatcher()
        with(app.settingsRepository) {
            setOnboardingCompleted(false)
            setWelcomeNotificationShown(false)
            setWelcomeNotificationSaved(false)
            setPostNotifSkipped(false)
            setBatterySkipped(false)
        }
    }

    @Test
    fun withAccessGrantedAndTheOptionalStepsSkippedDoneOpensTheMainScreen() {
        AppStart.setNotificationAccess(app, true)
        val scenario = ActivityScenario.launch(OnboardingActivity::class.java)
        click(R.string.onboarding_continue)
        click(R.string.onboarding_next)
        click(R.string.onboarding_next)
        composeRule.onNodeWithText(app.getString(R.string.onboarding_nls_enabled)).assertExists()
        click(R.string.onboarding_continue)
        click(R.string.onboarding_skip)
        click(R.string.onboarding_skip)
        click(R.string.onboarding_finish)

        lateinit var activity: OnboardingActivity
        composeRule.waitUntil(5_000) {
            scenario.onActivity { activity = it }
            activity.isFinishing
        }
        val main = shadowOf(activity).nextStartedActivity
        assertEquals("com.jalrelia.messages.MainActivity", main.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags)
        assertTrue(runBlocking { app.settingsRepository.onboardingCompleted.first() })
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.count { it.channelId == "welcome" })
    }
}
