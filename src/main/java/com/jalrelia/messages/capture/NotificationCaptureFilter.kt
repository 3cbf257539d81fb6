package com.jalrelia.messages.capture

import android.app.Notification
import android.os.Build
import android.os.Bundle
import android.service.notification.StatusBarNotification

object NotificationCaptureFilter {

    // Provider/noise phrases.
    private val ignoredBodies = listOf(
        "checking for new messages",
        "checking for new message",
        "backup in progress",
        "waiting for this message",
    )

    private const val whatsAppPackage = "com.whatsapp"
    private const val whatsAppBusinessPackage = "com.whatsapp.w4b"

    /**
     * Each field is volatile on its own, but the three are written one after another, so a reader
     * may briefly see a mix of old and new values.
     */
    @Volatile
    private var previousPackage = ""

    @Volatile
    private var previousTitle = ""

    @Volatile
    private var previousBody = ""

    fun shouldSkip(sbn: StatusBarNotification, title: String, body: String): Boolean {
        val notification = sbn.notification
        val flags = notification.flags
        val packageName = sbn.packageName
        val isWhatsApp = isWhatsAppFamily(packageName)

        // Ongoing or non-clearable notifications are never messages, so these cheap checks run
        // before the extras are read.
        if (sbn.isOngoing) return true
        if (!sbn.isClearable) return true
        if (flags and Notification.FLAG_ONGOING_EVENT != 0) return true
        if (flags and Notification.FLAG_NO_CLEAR != 0) return true
        if (flags and Notification.FLAG_GROUP_SUMMARY != 0) return true

        // WhatsApp is exempt from the foreground, category, progress and media checks; only its
        // call notifications are dropped here.
        if (!isWhatsApp) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                flags and Notification.FLAG_FOREGROUND_SERVICE != 0
            ) {
                return true
            }
            if (isNonMessageCategory(notification)) return true
            if (isProgressNotification(notification)) return true
            if (isMediaStyle(notification)) return true
        } else if (notification.category == Notification.CATEGORY_CALL) {
            return true
        }

        // Gmail inbox summaries are not individual messages.
        notification.extras?.let { extras ->
            if (NotificationContentReader.isGmailInboxSummary(packageName, extras)) {
                return true
            }
        }

        if (isWhatsApp && shouldSkipWhatsAppSortKey(sbn)) return true

        if (isIgnoredNoise(title, body)) return true

        // Skip an exact repeat of the last accepted notification.
        val loweredPackage = packageName.lowercase()
        val loweredTitle = title.lowercase()
        val loweredBody = body.lowercase()
        // The repeat check compares lowercased values against only the single last notification
        // passed to rememberAccepted, so case changes alone still count as a repeat.
        return loweredPackage == previousPackage && loweredTitle == previousTitle && loweredBody == previousBody
    }

    /**
     * Call this only for notifications that were kept, or the repeat check will compare against
     * the wrong one.
     */
    fun rememberAccepted(packageName: String, title: String, body: String) {
        previousPackage = packageName.lowercase()
        previousTitle = title.lowercase()
        previousBody = body.lowercase()
    }

    fun isIgnoredNoise(title: String, body: String): Boolean {
        val normalizedBody = body.trim()
        // A body with text passes even when the title is blank; only both empty together count as
        // noise.
        if (normalizedBody.isEmpty() && title.isBlank()) return true
        val loweredBody = normalizedBody.lowercase()
        // The substring match already covers equality, so any body that contains a phrase anywhere
        // is dropped.
        return ignoredBodies.any { ignored ->
            loweredBody == ignored || loweredBody.contains(ignored)
        }
    }

    private fun isWhatsAppFamily(packageName: String): Boolean =
        packageName.equals(whatsAppPackage, ignoreCase = true) ||
            packageName.equals(whatsAppBusinessPackage, ignoreCase = true)

    // A sort key of "0" marks a WhatsApp notification that is skipped.
    private fun shouldSkipWhatsAppSortKey(sbn: StatusBarNotification): Boolean {
        // Any failure while reading the sort key keeps the notification rather than dropping it.
        return try {
            val sortKey = sbn.notification.sortKey ?: return false
            sortKey.equals("0", ignoreCase = true)
        } catch (_: Exception) {
            false
        }
    }

    private fun isProgressNotification(notification: Notification): Boolean {
        val extras = notification.extras ?: return false
        if (extras.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE, false)) return true
        val max = extras.getInt(Notification.EXTRA_PROGRESS_MAX, 0)
        // Any positive maximum marks a determinate progress bar, even if the current progress is
        // zero.
        return max > 0
    }

    private fun isMediaStyle(notification: Notification): Boolean {
        val template = notification.extras?.getCharSequence(Notification.EXTRA_TEMPLATE)?.toString()
            ?: ""
        // The template extra holds a style class name, so a substring match also catches other
        // style names that contain MediaStyle.
        return template.contains("MediaStyle")
    }

    private fun isNonMessageCategory(notification: Notification): Boolean {
        return when (notification.category) {
            Notification.CATEGORY_PROGRESS,
            Notification.CATEGORY_STATUS,
            Notification.CATEGORY_SYSTEM,
            Notification.CATEGORY_CALL,
            Notification.CATEGORY_TRANSPORT,
            Notification.CATEGORY_NAVIGATION,
            Notification.CATEGORY_SERVICE,
            -> true
            else -> false
        }
    }
}
