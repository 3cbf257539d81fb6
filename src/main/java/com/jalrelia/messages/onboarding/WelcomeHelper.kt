package com.jalrelia.messages.onboarding

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.jalrelia.messages.R
import com.jalrelia.messages.core.data.NotificationRepository
import com.jalrelia.messages.core.data.SettingsRepository
import kotlinx.coroutines.flow.first

/**
 * The end of onboarding: it is marked complete, and the welcome notification is posted and its
 * text saved as the first message, each once per install.
 */
object WelcomeHelper {
    private const val CHANNEL_ID = "welcome"
    /**
     * Also the PendingIntent request code below. Because the id is fixed, posting again replaces
     * the one welcome notification instead of adding another.
     */
    private const val NOTIFICATION_ID = 4001
    private const val WELCOME_KEY = "welcome"

    suspend fun finishOnboarding(
        context: Context,
        settingsRepository: SettingsRepository,
        notificationRepository: NotificationRepository,
    ) {
        // This is set before any posting or saving. If a later step throws, onboarding still
        // counts as finished.
        settingsRepository.setOnboardingCompleted(true)
        val title = context.getString(R.string.welcome_notification_title)
        val body = context.getString(R.string.welcome_notification_body)
        // Without the permission to post (skipped in onboarding) it is not shown, and not
        // offered again later.
        if (!settingsRepository.welcomeNotificationShown.first()) {
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                postWelcomeNotification(context, title, body)
            }
            // This flag is set only after posting returns, so a throw while posting leaves it
            // false and a later call tries again.
            settingsRepository.setWelcomeNotificationShown(true)
        }
        // The listener ignores the app's own notifications, so the message is stored here; the
        // inbox then does not open empty.
        if (!settingsRepository.welcomeNotificationSaved.first()) {
            notificationRepository.ingest(
                packageName = context.packageName,
                title = title,
                body = body,
                notificationKey = WELCOME_KEY,
                postedAt = System.currentTimeMillis(),
                contactKey = null,
                conversationId = null,
                hasMedia = false,
                iconPath = null,
            )
            // This flag is set only after ingest returns, so a failed ingest is retried on the
            // next call. The fixed key WELCOME_KEY marks this message.
            settingsRepository.setWelcomeNotificationSaved(true)
        }
    }

    private fun postWelcomeNotification(context: Context, title: String, body: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists leaves the user's settings for that channel
        // in place, so repeating this on each post does not reset them.
        manager.createNotificationChannel(
            NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.welcome_notification_channel),
                NotificationManager.IMPORTANCE_DEFAULT,
            ),
        )
        // This is null when the package has no launch activity. The notification is then posted
        // with no tap action.
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            // Nothing fills in this intent later, so it is immutable. The platform requires a
            // mutability flag.
            PendingIntent.getActivity(context, NOTIFICATION_ID, it, PendingIntent.FLAG_IMMUTABLE)
        }
        // BigTextStyle lets a long body expand instead of being cut to one line. Auto-cancel
        // removes the notification once it is tapped.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_jalrelia)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
