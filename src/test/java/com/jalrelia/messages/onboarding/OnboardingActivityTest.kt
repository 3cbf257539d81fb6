package com.jalrelia.messages.onboarding

import android.app.NotificationManager
import android.content.Intent
import android.app.Activity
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** OnboardingActivity in the app that the manifest names, injected by its component. */
@RunWith(AndroidJUnit4::class)
class OnboardingActivityTest {
    /**
     * The manifest's own application, so settingsRepository is the instance the activity reads.
     */
    private val app = ApplicationProvider.getApplicationContext<JalreliaApp>()
    private lateinit var activity: Activity

    private fun click(id: Int) = AppStart.click(activity, app.getString(id))

    private fun shows(id: Int) = AppStart.settle { app.getString(id) in AppStart.texts(activity) }

    /**
     * Runs before and after each test: the app's settings outlive the test, and onboarding state
     * left behind would change the steps shown.
     */
    @Before
    @After
    fun reset() = runBlocking {
        AppStart.closeAll()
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
        // Access is granted before launch, so that step already reads as enabled and needs no trip
        // to system settings.
        AppStart.setNotificationAccess(app, true)
        AppStart.launch(Intent(app, OnboardingActivity::class.java)).onActivity { activity = it }
        // Welcome, then the two information steps, each moved past by its button.
        click(R.string.onboarding_continue)
        click(R.string.onboarding_next)
        click(R.string.onboarding_next)
        assertTrue(shows(R.string.onboarding_nls_enabled))
        click(R.string.onboarding_continue)
        // Skips the step asking to post notifications.
        click(R.string.onboarding_skip)
        assertTrue(shows(R.string.onboarding_battery_title))
        click(R.string.onboarding_skip)
        assertTrue(shows(R.string.onboarding_done_title))
        click(R.string.onboarding_finish)

        assertTrue(AppStart.settle { activity.isFinishing })
        val main = shadowOf(activity).nextStartedActivity
        assertEquals("com.jalrelia.messages.MainActivity", main.component!!.className)
        // NEW_TASK with CLEAR_TASK, so back from the main screen cannot return to onboarding.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags)
        assertTrue(runBlocking { app.settingsRepository.onboardingCompleted.first() })
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Exactly one welcome notification, on the "welcome" channel.
        assertEquals(1, notifications.count { it.channelId == "welcome" })
    }
}
