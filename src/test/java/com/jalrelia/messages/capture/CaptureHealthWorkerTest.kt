package com.jalrelia.messages.capture

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.jalrelia.messages.JalreliaApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The health check as WorkManager runs it, its worker made by the app's HiltWorkerFactory. */
@RunWith(AndroidJUnit4::class)
class CaptureHealthWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<JalreliaApp>()
    private val context: Context = app
    private val settings = app.settingsRepository
    private val monitor = app.captureHealthMonitor
    private val notificationManager = context.getSystemService(NotificationManager::class.java)!!

    /**
     * The app start has run its own check off the main thread (without access it posts the alert
     * and stores when); once it is done, the alert and the throttle are cleared.
     */
    @Before
    fun afterTheStartCheck() = runBlocking {
        // Waits at most 10 s, checking every 20 ms, for the start check to store a non-zero alert
        // time. If that never happens, setup carries on after the deadline.
        val end = System.currentTimeMillis() + 10_000
        while (settings.lastNlsDownAlertAt.first() == 0L && System.currentTimeMillis() < end) delay(20)
        // Both are cleared so each test starts with no alert and an open throttle. Cancelling the
        // alert alone would leave the stored time, and the next alert would be suppressed.
        notificationManager.cancelAll()
        settings.setLastNlsDownAlertAt(0L)
    }

    /**
     * A time stored by one test would otherwise silence the alert in the next.
     */
    @After
    fun resetThrottle() = runBlocking { settings.setLastNlsDownAlertAt(0L) }

    /**
     * The app's own factory gives the worker the same injected dependencies WorkManager would.
     * doWork is called directly, so nothing is scheduled.
     */
    private fun runWorker(): ListenableWorker.Result = runBlocking {
        TestListenableWorkerBuilder.from(context, CaptureHealthWorker::class.java)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .build()
            .doWork()
    }

    @Test
    fun withoutNotificationAccessTheWorkerAlertsOnceInsideTheThrottleWindow() {
        assertEquals(ListenableWorker.Result.success(), runWorker())

        val alert = shadowOf(notificationManager).allNotifications.single()
        assertEquals("Messages are not being saved", alert.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(listOf("Enable", "Troubleshoot"), alert.actions.map { it.title.toString() })
        // The Troubleshoot action must open MainActivity with the troubleshooting flag set.
        val troubleshoot = shadowOf(alert.actions[1].actionIntent).savedIntent
        assertEquals("com.jalrelia.messages.MainActivity", troubleshoot.component!!.className)
        assertTrue(troubleshoot.getBooleanExtra("open_troubleshooting", false))

        // Dismissed by the user, it is not posted again by the next run inside the window.
        notificationManager.cancelAll()
        // The result of this run is ignored; only the absence of a new post is checked.
        runWorker()
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
    }

    @Test
    fun whenAccessIsBackOnResumeTheAlertGoesAndTheThrottleIsReset() = runBlocking {
        monitor.checkAndNotify()
        assertEquals(1, shadowOf(notificationManager).allNotifications.size)

        // Listing the service's component in this secure setting is how notification access shows
        // as granted.
        Settings.Secure.putString(
            context.contentResolver, "enabled_notification_listeners",
            ComponentName(context, NotificationCaptureService::class.java).flattenToString(),
        )
        monitor.onAppResume()

        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
        // Zero means no alert time is stored, which is the value setup waits to see change.
        assertEquals(0L, settings.lastNlsDownAlertAt.first())
    }
}
