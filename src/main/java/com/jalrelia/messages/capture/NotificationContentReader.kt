package com.jalrelia.messages.capture

import android.app.Notification
import android.os.Bundle
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat

/**
 * Reads what a posted notification says: its title and text, the chat lines of a messaging-style
 * notification, and the contact or conversation it belongs to.
 */
object NotificationContentReader {
    private const val GMAIL_PACKAGE = "com.google.android.gm"

    /**
     * One message of a conversation; a null sender with a messaging style means the device's user.
     */
    data class ChatLine(val sender: String?, val text: String, val timestamp: Long?)

    /**
     * contactKey names the chat a message belongs to (the conversation of a group, else the
     * title); conversationId is the conversation's title when the app gives one.
     */
    data class Captured(
        val title: String,
        val body: String,
        val messages: List<ChatLine>,
        val contactKey: String?,
        val conversationId: String?,
        val isGroup: Boolean,
        val senderName: String?,
    )

    fun read(sbn: StatusBarNotification): Captured? {
        val notification = sbn.notification ?: return null
        /**
         * Without extras there is nothing to read, so nothing is captured.
         */
        val extras = notification.extras ?: return null
        val title = extras.text(Notification.EXTRA_TITLE)
        // The expanded text holds the whole message when the short one is cut.
        val body = extras.text(Notification.EXTRA_BIG_TEXT).ifBlank { extras.text(Notification.EXTRA_TEXT) }

        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)
        /**
         * Without a messaging style the list is empty, and only the title and body hold the text.
         * A line with no person is the user's. A missing text becomes empty, and a timestamp of 0
         * or less becomes null.
         */
        val messages = style?.messages.orEmpty().map { message ->
            ChatLine(
                sender = (message.person ?: style?.user)?.name?.toString()?.trim(),
                text = message.text?.toString()?.trim().orEmpty(),
                timestamp = message.timestamp.takeIf { it > 0L },
            )
        }
        /**
         * The style's flag wins; the raw extra is read only when there is no style.
         */
        val isGroup = style?.isGroupConversation
            ?: extras.getBoolean(Notification.EXTRA_IS_GROUP_CONVERSATION, false)
        /**
         * A style title that is present but blank gives null, without falling back to the extra.
         */
        val conversationId = (style?.conversationTitle?.toString()?.trim()
            ?: extras.text(Notification.EXTRA_CONVERSATION_TITLE)).ifBlank { null }
        /**
         * E.g. a group titled "Project" keys as "Project", and a one-to-one chat keys as its
         * title. A group with no conversation title falls back to the title too.
         */
        val contactKey = (if (isGroup) conversationId else null) ?: title.ifBlank { null }
        // A group names its sender only on the chat lines; elsewhere the title is the sender.
        val senderName = messages.lastOrNull()?.sender?.ifBlank { null }
            ?: title.takeIf { !isGroup && it.isNotBlank() }

        return Captured(
            title = title,
            body = body,
            messages = messages,
            contactKey = contactKey,
            conversationId = conversationId,
            isGroup = isGroup,
            senderName = senderName,
        )
    }

    /**
     * Gmail's summary of several new mails lists them as inbox lines; each mail also has a
     * notification of its own.
     */
    fun isGmailInboxSummary(packageName: String, extras: Bundle): Boolean =
        packageName == GMAIL_PACKAGE &&
            !extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES).isNullOrEmpty()

    /**
     * Missing, null and whitespace-only values all read as an empty string.
     */
    private fun Bundle.text(key: String): String = getCharSequence(key)?.toString()?.trim().orEmpty()
}
