package com.jalrelia.messages.capture

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * The periodic capture-health check; WorkManager creates it through the app's HiltWorkerFactory.
 */
class CaptureHealthWorker(
    context: Context,
    params: WorkerParameters,
    private val monitor: CaptureHealthMonitor,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Returns success whatever the check finds; the next period checks again.
        monitor.checkAndNotify()
        return Result.success()
    }
}
