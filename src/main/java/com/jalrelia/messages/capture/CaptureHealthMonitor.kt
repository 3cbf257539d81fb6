package com.jalrelia.messages.capture

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.jalrelia.messages.MainActivity
import com.jalrelia.messages.R
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.core.permissions.PermissionsGate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first

/**
 * Watches that notification access stays granted. The app start, the boot receiver and a periodic
 * worker check it; when it is lost an alert offers "Enable" (the system's notification access
 * settings) and "Troubleshoot" (the app's troubleshooting screen), at most once per throttle window.
 */
class CaptureHealthMonitor(
    private val context: Context,
    private val settingsRepository: SettingsRepository,
    private val permissionsGate: PermissionsGate,
) {

    /**
     * KEEP leaves an already scheduled check as it is, so calling this at every start does not
     * move the next run.
     */
    fun schedulePeriodic() {
        // The check runs every CHECK_INTERVAL_HOURS (6), and the 24-hour throttle limits how often
        // it alerts.
        val request = PeriodicWorkRequestBuilder<CaptureHealthWorker>(CHECK_INTERVAL_HOURS, TimeUnit.HOURS).build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    suspend fun checkAndNotify() {
        // While access is granted nothing runs, and the stored alert time is left as it is.
        if (permissionsGate.isNotificationListenerEnabled()) return
        val now = System.currentTimeMillis()
        val lastAlertAt = settingsRepository.lastNlsDownAlertAt.first()
        // A dismissed alert does not come back before the window has passed.
        if (lastAlertAt > 0L && now - lastAlertAt < ALERT_THROTTLE_MS) return
        showAlert()
        // The time is stored only after the alert is posted.
        settingsRepository.setLastNlsDownAlertAt(now)
    }

    /**
     * In the app a lost access already shows the recovery screen, so only an alert left from
     * before access came back needs handling here.
     */
    suspend fun onAppResume() {
        if (permissionsGate.isNotificationListenerEnabled()) clearAlert()
    }

    /**
     * Removes the alert and resets the throttle, so the next loss of access alerts at once.
     */
    suspend fun clearAlert() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(ALERT_ID)
        // 0 is the "never alerted" value that the throttle check skips.
        settingsRepository.setLastNlsDownAlertAt(0L)
    }

    private fun showAlert() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating an existing channel again only updates its name and description, so this can
        // run before every alert.
        manager.createNotificationChannel(
            NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.capture_health_channel),
                NotificationManager.IMPORTANCE_HIGH
            ).apply { description = context.getString(R.string.capture_health_channel_desc) }
        )
        // Started from a notification rather than an activity, so the settings screen needs a new
        // task.
        val enable = PendingIntent.getActivity(
            context,
            REQUEST_ENABLE,
            permissionsGate.notificationListenerSettingsIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // A new task, because MainActivity reads the extra only when it is created.
        val troubleshoot = PendingIntent.getActivity(
            context,
            REQUEST_TROUBLESHOOT,
            Intent(context, MainActivity::class.java)
                .putExtra(MainActivity.EXTRA_OPEN_TROUBLESHOOTING, true)
                .putExtra(MainActivity.EXTRA_FROM_CAPTURE_HEALTH, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val body = context.getString(R.string.capture_health_body)
        // Tapping the alert itself opens the settings as Enable does, and auto-cancel removes it.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_jalrelia)
            .setContentTitle(context.getString(R.string.capture_health_title))
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentIntent(enable)
            .addAction(0, context.getString(R.string.capture_health_action_enable), enable)
            .addAction(0, context.getString(R.string.capture_health_action_troubleshoot), troubleshoot)
            .setAutoCancel(true)
            .build()
        // A fixed id replaces an earlier alert instead of stacking, and lets clearAlert cancel it.
        manager.notify(ALERT_ID, notification)
    }

    companion object {
        private const val WORK_NAME = "capture_health_check"
        private const val CHANNEL_ID = "capture_health"
        private const val ALERT_ID = 4101
        private const val REQUEST_ENABLE = 4102
        private const val REQUEST_TROUBLESHOOT = 4103
        private const val CHECK_INTERVAL_HOURS = 6L
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
         */
        private const val ALERT_THROTTLE_MS = 24L * 60 * 60 * 1000
    }
}
