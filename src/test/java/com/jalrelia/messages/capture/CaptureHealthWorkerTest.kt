package com.jalrelia.messages.capture

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.core.permissions.PermissionsGate
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CaptureHealthWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val settings = SettingsRepository(context)
    private val monitor = CaptureHealthMonitor(context, settings, PermissionsGate(context))
    private val notificationManager = context.getSystemService(NotificationManager::class.java)!!

    // Until the app's Dagger component is wired: the HiltWorkerFactory it would hand to
    // WorkManager, made from the same generated pieces (worker name -> assisted factory).
    @Suppress("UNCHECKED_CAST")
    private val workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
        mapOf(
            "com.jalrelia.messages.capture.CaptureHealthWorker" to
                CaptureHealthWorker_AssistedFactory_Impl.create(
                    CaptureHealthWorker_Factory.create(InstanceFactory.create(monitor)),
                ) as Provider<WorkerAssistedFactory<out ListenableWorker>>,
        ),
    )

    @Before
    @After
    fun resetThrottle() = runBlocking { settings.setLastNlsDownAlertAt(0L) }

    private fun runWorker(): ListenableWorker.Result = runBlocking {
        TestListenableWorkerBuilder.from(context, CaptureHealthWorker::class.java)
            .setWorkerFactory(workerFactory)
            .build()
            .doWork()
    }

    @Test
    fun withoutNotificationAccessTheWorkerAlertsOnceInsideTheThrottleWindow() {
        assertEquals(ListenableWorker.Result.success(), runWorker())

        val alert = shadowOf(notificationManager).allNotifications.single()
        assertEquals("Messages are not being saved", alert.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(listOf("Enable", "Troubleshoot"), alert.actions.map { it.title.toString() })
        val troubleshoot = shadowOf(alert.actions[1].actionIntent).savedIntent
        assertEquals("com.jalrelia.messages.MainActivity", troubleshoot.component!!.className)
        assertTrue(troubleshoot.getBooleanExtra("open_troubleshooting", false))

        // Dismissed by the user, it is not posted again by the next run inside the window.
        notificationManager.cancelAll()
        runWorker()
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
    }

    @Test
    fun whenAccessIsBackOnResumeTheAlertGoesAndTheThrottleIsReset() = runBlocking {
        monitor.checkAndNotify()
        assertEquals(1, shadowOf(notificationManager).allNotifications.size)

        Settings.Secure.putString(
            context.contentResolver, "enabled_notification_listeners",
            ComponentName(context, NotificationCaptureService::class.java).flattenToString(),
        )
        monitor.onAppResume()

        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
        assertEquals(0L, settings.lastNlsDownAlertAt.first())
    }
}
