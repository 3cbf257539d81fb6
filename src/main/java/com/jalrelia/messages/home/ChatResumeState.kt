package com.jalrelia.messages.home

// The last message the user viewed in a chat and how many messages are new since then.
internal data class ChatResumeState(
    val lastViewedMessageId: Long,
    val lastViewedPostedAt: Long,
    val newCount: Int,
)
