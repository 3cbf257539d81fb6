package com.jalrelia.messages.capture

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.core.permissions.PermissionsGate
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Until the app's Dagger component is wired: an application whose component only injects the
 * boot receiver, the way the app component's injectBootReceiver does.
 */
class BootTestApp : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = BootReceiver_GeneratedInjector { receiver ->
        BootReceiver_MembersInjector.injectCaptureHealthMonitor(
            receiver, CaptureHealthMonitor(this, SettingsRepository(this), PermissionsGate(this)),
        )
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = BootTestApp::class)
class BootReceiverTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun afterABootThePeriodicHealthCheckIsScheduled() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)

        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()

        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("capture_health_check").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertTrue(CaptureHealthWorker::class.java.name in work.tags)
    }
}
