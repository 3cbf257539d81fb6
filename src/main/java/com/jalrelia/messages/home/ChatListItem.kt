package com.jalrelia.messages.home

import com.jalrelia.messages.core.db.NotificationEntity

// A row of an app's chat list: a day header or a run of messages from one sender.
internal sealed class ChatListItem {
    /**
     * Consecutive messages from one sender grouped under one name; runKey identifies the run
     * within the list.
     */
    data class SenderRun(
        val messages: List<NotificationEntity>,
        val senderName: String?,
        val runKey: String,
    ) : ChatListItem()

    data class DayHeader(val label: String) : ChatListItem()
}
