package com.jalrelia.messages.capture

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.jalrelia.messages.AppStart
import com.jalrelia.messages.JalreliaApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The boot broadcast as the system sends it, to the receiver the manifest declares. */
@RunWith(AndroidJUnit4::class)
class BootReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<JalreliaApp>()

    @Test
    fun afterABootThePeriodicHealthCheckIsScheduled() {
        val workManager = WorkManager.getInstance(app)
        // The app start scheduled it too: that one is cancelled first.
        workManager.cancelUniqueWork("capture_health_check").result.get()
        // Matches only enqueued work tagged with the worker's class name, so the cancelled copy
        // from the app start reads false.
        fun scheduled() = workManager.getWorkInfosForUniqueWork("capture_health_check").get()
            .any { it.state == WorkInfo.State.ENQUEUED && CaptureHealthWorker::class.java.name in it.tags }
        assertTrue(!scheduled())

        // The same broadcast the system sends after boot, delivered to the receiver declared in
        // the manifest.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))

        // The scheduling need not be done when sendBroadcast returns, so the check goes through
        // AppStart.settle instead of being read once.
        assertTrue(AppStart.settle { scheduled() })
    }
}
