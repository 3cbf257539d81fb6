package com.jalrelia.messages.capture

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import com.jalrelia.messages.MainActivity
import com.jalrelia.messages.R
import com.jalrelia.messages.core.data.NotificationRepository
import com.jalrelia.messages.core.data.SettingsRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationCaptureService : Hilt_NotificationCaptureService() {

    @Inject lateinit var notificationRepository: NotificationRepository
    @Inject lateinit var settingsRepository: SettingsRepository
    @Inject lateinit var captureHealthMonitor: CaptureHealthMonitor

    /**
     * SupervisorJob keeps one failed capture coroutine from cancelling the others; the scope is
     * cancelled when the system destroys the service.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onListenerConnected() {
        super.onListenerConnected()
        AppLogger.i()
        scope.launch {
            captureHealthMonitor.clearAlert()
        }
        try {
            // Replays notifications that were already showing when the listener connected. A
            // failure in any of them stops the replay and is only logged.
            activeNotifications?.forEach(::onNotificationPosted)
        } catch (e: Exception) {
            AppLogger.w()
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        // Ignores null events and this app's own notifications, so deletion alerts are never
        // captured as messages.
        if (sbn == null || sbn.packageName == packageName) return
        try {
            handlePosted(sbn)
        } catch (e: Exception) {
            AppLogger.w(sbn.packageName)
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
    }

    private fun handlePosted(sbn: StatusBarNotification) {
        val captured = NotificationContentReader.read(sbn) ?: return
        val title = captured.title
        val body = captured.body
        val chatLines = captured.messages
        // A deleted-message placeholder in the body or in the newest chat line marks
        // the whole notification as a deletion event.
        if (MessageDeletedDetector.isDeletedPlaceholder(body) ||
            MessageDeletedDetector.isDeletedPlaceholder(chatLines.lastOrNull()?.text)
        ) {
            // Group summaries are skipped so one deletion is not marked and alerted twice, once
            // for the summary and again for its child notification.
            val isGroupSummary = (sbn.notification.flags and
                Notification.FLAG_GROUP_SUMMARY) != 0
            if (!isGroupSummary) {
                scope.launch {
                    notificationRepository.markDeletedFromPlaceholder(
                        notificationKey = sbn.key,
                        packageName = sbn.packageName,
                        contactKey = captured.contactKey
                    )
                    // Silent mode still records the deletion but shows no alert.
                    if (!settingsRepository.silentMode.first()) {
                        showDeletedAlert(
                            title.ifBlank { captured.contactKey ?: sbn.packageName },
                            sbn.packageName,
                            captured.conversationId
                        )
                    }
                }
            }
            // Deletion events never go on to normal capture, even when a group summary was
            // skipped.
            return
        }

        if (NotificationCaptureFilter.shouldSkip(sbn, title, body)) return
        // A notification with no title, no body and no chat lines has nothing to store.
        if (title.isBlank() && body.isBlank() && captured.messages.isEmpty()) return

        val media = NotificationMediaStore.capture(this, sbn.notification)
        // Text hints count as media even when no image or icon file was saved.
        val textSuggestsMedia = body.contains("📷") ||
            body.contains("image", ignoreCase = true) ||
            body.contains("video", ignoreCase = true)

        scope.launch {
            // A notification without chat lines becomes one line made from the body and the sender
            // name.
            val lines =
                if (captured.messages.isEmpty()) {
                    listOf(
                        NotificationContentReader.ChatLine(
                            sender = captured.senderName,
                            text = body,
                            timestamp = sbn.postTime
                        )
                    )
                } else {
                    captured.messages
                }
            var anyStored = false
            lines.forEachIndexed { index, line ->
                val text = line.text
                // Blank lines and deletion placeholders are never stored as messages.
                if (text.isBlank() || MessageDeletedDetector.isDeletedPlaceholder(text)) {
                    return@forEachIndexed
                }
                // Media and the image flag go only to the last line, so one attachment is not
                // stored against every line of a conversation.
                val isLast = index == lines.lastIndex
                val stored =
                    notificationRepository.ingest(
                        packageName = sbn.packageName,
                        title = title,
                        body = text,
                        notificationKey = sbn.key,
                        postedAt = line.timestamp?.takeIf { it > 0L } ?: sbn.postTime,
                        contactKey = captured.contactKey,
                        conversationId = captured.conversationId,
                        isGroup = captured.isGroup,
                        senderName = line.sender ?: captured.senderName,
                        hasMedia = (isLast && (media.hasMedia || textSuggestsMedia)),
                        null,
                        if (isLast) media.iconPath else null,
                        if (isLast) media.imagePath else null
                    )
                if (stored) anyStored = true
            }
            // Remembers the accepted content only when some line was stored. Otherwise the media
            // files saved above are removed, since no message refers to them.
            if (anyStored) {
                NotificationCaptureFilter.rememberAccepted(sbn.packageName, title, body)
            } else {
                NotificationMediaStore.deleteAll(media.iconPath, media.imagePath)
            }
        }
    }

    private fun showDeletedAlert(contact: String, sourcePackage: String, conversationId: String?) {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating the channel on every alert is harmless, because creating a channel that already
        // exists does not add a second one.
        manager.createNotificationChannel(
            NotificationChannel(
                DELETED_CHANNEL_ID,
                getString(R.string.deleted_messages_channel),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
        val openApp = PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val source = sourceAppLabel(sourcePackage)
        // The conversation is named only when it differs from the contact, as it does in a group
        // chat.
        val header = if (!conversationId.isNullOrBlank() && conversationId != contact) {
            getString(R.string.deleted_messages_title_group, contact, conversationId)
        } else {
            getString(R.string.deleted_messages_title, contact)
        }
        val body = getString(R.string.deleted_messages_description, source)
        val notification = NotificationCompat.Builder(this, DELETED_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_jalrelia)
            .setContentTitle(header)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentIntent(openApp)
            .setAutoCancel(true)
            .build()
        // The millisecond clock modulo Int.MAX_VALUE gives a non-negative id that differs per
        // alert, so a new deletion alert does not replace an earlier one.
        manager.notify((System.currentTimeMillis() % Int.MAX_VALUE).toInt(), notification)
    }

    private fun sourceAppLabel(pkg: String): String =
        try {
            val info = packageManager.getApplicationInfo(pkg, 0)
            packageManager.getApplicationLabel(info).toString()
        } catch (_: PackageManager.NameNotFoundException) {
            pkg
        }

    companion object {
        private const val DELETED_CHANNEL_ID = "deleted_messages"
    }
}
