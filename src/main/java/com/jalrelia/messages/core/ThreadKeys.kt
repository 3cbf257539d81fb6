package com.jalrelia.messages.core

import com.jalrelia.messages.core.db.NotificationEntity

/**
 * The key that groups an app's messages into one chat thread: a non-blank conversation id, else a
 * non-blank contact key, else the title, trimmed (the rule MIGRATION_6_7 backfills with).
 */
object ThreadKeys {
    /**
     * E.g. conversationId "  " with contactKey "Project " gives "Project". When both are blank,
     * the trimmed title is the key.
     */
    fun of(title: String, contactKey: String?, conversationId: String?): String = when {
        !conversationId.isNullOrBlank() -> conversationId
        !contactKey.isNullOrBlank() -> contactKey
        else -> title
    }.trim()

    /** The stored key when the row has one, else the key its fields give. */
    fun of(entity: NotificationEntity): String =
        entity.threadKey?.takeIf { it.isNotBlank() } ?: of(entity.title, entity.contactKey, entity.conversationId)
}
