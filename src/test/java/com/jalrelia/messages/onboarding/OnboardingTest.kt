package com.jalrelia.messages.onboarding

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.jalrelia.messages.R
import com.jalrelia.messages.capture.NotificationCaptureService
import com.jalrelia.messages.core.permissions.PermissionsGate
import com.jalrelia.messages.settings.SettingsFixture
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val fixture = SettingsFixture()
    private val db = fixture.db
    private val settings = fixture.settings
    private val notifications = fixture.repository
    private val gate = PermissionsGate(context)
    /**
     * The shadow records every notification posted through this manager.
     */
    private val notificationManager = context.getSystemService(NotificationManager::class.java)!!
    private val posted = shadowOf(notificationManager)

    /**
     * Runs before and after each test because the settings store outlives the test. A completed or
     * skipped flag left behind would change the steps shown.
     */
    @Before
    @After
    fun reset() = runBlocking {
        settings.setOnboardingCompleted(false)
        settings.setWelcomeNotificationShown(false)
        settings.setWelcomeNotificationSaved(false)
        settings.setPostNotifSkipped(false)
        settings.setBatterySkipped(false)
    }

    @After
    fun close() = db.close()

    private fun text(id: Int, vararg args: Any) = context.getString(id, *args)

    private fun awaitText(id: Int) =
        composeRule.waitUntil(5_000) { composeRule.onAllNodesWithText(text(id)).fetchSemanticsNodes().isNotEmpty() }

    private fun click(id: Int) = composeRule.onNodeWithText(text(id)).performClick()

    /**
     * Writes the secure setting that lists enabled notification listeners, holding the capture
     * service's flattened component name.
     */
    private fun grantNotificationAccess() = Settings.Secure.putString(
        context.contentResolver, "enabled_notification_listeners",
        ComponentName(context, NotificationCaptureService::class.java).flattenToString(),
    )

    /** Away to the system settings and back. */
    private fun leaveAndResume() {
        // Dropping to CREATED and back runs pause, stop and resume, where access is checked again.
        composeRule.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        composeRule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        composeRule.waitForIdle()
    }

    /**
     * The action of the last intent started from the activity, or null if none was started.
     */
    private fun openedSettings(): String? = shadowOf(composeRule.activity).nextStartedActivity?.action

    @Test
    fun aFirstStartWalksTheStepsAndDoneFinishesOnboardingWithTheWelcome() {
        var finished = false
        composeRule.setContent { OnboardingScreen(gate, settings, notifications) { finished = true } }

        // The first step of seven.
        composeRule.onNodeWithText(text(R.string.onboarding_step_of, 1, 7)).assertExists()
        composeRule.onNodeWithText(text(R.string.onboarding_welcome_title)).assertExists()
        click(R.string.onboarding_continue)
        composeRule.onNodeWithText(text(R.string.onboarding_how_title)).assertExists()
        click(R.string.onboarding_next)
        composeRule.onNodeWithText(text(R.string.onboarding_limits_title)).assertExists()
        click(R.string.onboarding_next)

        // Notification access: the system setting opens; granted there, the step moves on.
        composeRule.onNodeWithText(text(R.string.onboarding_nls_waiting)).assertExists()
        click(R.string.onboarding_grant)
        // The grant button opens the system's notification listener settings.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, openedSettings())
        grantNotificationAccess()
        leaveAndResume()

        composeRule.onNodeWithText(text(R.string.onboarding_post_title)).assertExists()
        // A skip is stored before the step moves on.
        click(R.string.onboarding_skip)
        awaitText(R.string.onboarding_battery_title)
        click(R.string.onboarding_skip)
        awaitText(R.string.onboarding_done_title)
        // Both skips are stored by the time the done step shows.
        assertTrue(runBlocking { settings.postNotifSkipped.first() && settings.batterySkipped.first() })

        click(R.string.onboarding_finish)
        composeRule.waitUntil(5_000) { finished }

        assertTrue(runBlocking { settings.onboardingCompleted.first() })
        // single() also asserts that the welcome was the only notification posted.
        val welcome = posted.allNotifications.single()
        assertEquals(text(R.string.welcome_notification_title), welcome.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The welcome is also stored as a message under the app's own package.
        val saved = runBlocking { db.notifications().getAllOrdered() }.single()
        assertEquals(context.packageName, saved.packageName)
        assertEquals(text(R.string.welcome_notification_body), saved.body)
    }

    @Test
    fun theWelcomeIsPostedAndSavedOnlyOnce() = runBlocking {
        WelcomeHelper.finishOnboarding(context, settings, notifications)
        assertEquals(1, posted.allNotifications.size)
        // Clearing the posted list lets the second call show whether it posts again.
        notificationManager.cancelAll()

        // Onboarding replayed from Settings.
        WelcomeHelper.finishOnboarding(context, settings, notifications)

        // The second call posts nothing and stores no second row, whatever the notification shade
        // holds.
        assertTrue(posted.allNotifications.isEmpty())
        assertEquals(1, db.notifications().getAllOrdered().size)
    }

    @Test
    fun theRecoveryScreenShowsWhileAccessIsMissingAndLeavesOnceGrantedAndResumed() {
        var granted by mutableStateOf(false)
        composeRule.setContent {
            if (granted) Text("Inbox") else PermissionRecoveryScreen(gate) { granted = true }
        }

        composeRule.onNodeWithText(text(R.string.permission_recovery_title)).assertExists()
        click(R.string.fix_permissions)
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, openedSettings())
        // Returning without granting keeps the recovery screen up.
        leaveAndResume()
        composeRule.onNodeWithText(text(R.string.permission_recovery_title)).assertExists()

        grantNotificationAccess()
        leaveAndResume()

        composeRule.onNodeWithText(text(R.string.permission_recovery_title)).assertDoesNotExist()
        composeRule.onNodeWithText("Inbox").assertExists()
    }
}
