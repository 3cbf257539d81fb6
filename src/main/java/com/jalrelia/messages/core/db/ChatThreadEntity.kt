package com.jalrelia.messages.core.db

import androidx.room.Entity
import androidx.room.Index

/**
 * Agregado por conversación (hilo) con conteos de notificaciones.
 */
@Entity(
    tableName = "chat_threads",
    primaryKeys = ["packageName", "threadKey"],
    indices = [
        Index(value = ["packageName"]),
        Index(value = ["packageName", "lastPostedAt"]),
    ],
)
/**
 * A thread is identified by packageName plus threadKey, so the same threadKey in two packages
 * gives two separate rows.
 */
data class ChatThreadEntity(
    val packageName: String,
    val threadKey: String,
    val title: String,
    val isGroup: Boolean = false,
    val preview: String = "",
    val lastPostedAt: Long = 0L,
    /** Total de notificaciones recibidas en este hilo. */
    val messageCount: Int = 0,
    /** Última iconPath conocida del hilo (notificación más reciente). */
    val iconPath: String? = null,
    /** ID y postedAt de la última notificación vista por el usuario (apertura/leído). */
    val lastViewedMessageId: Long = 0L,
    val lastViewedPostedAt: Long = 0L,
    /** Mensajes nuevos desde la última apertura/leído. */
    val unreadCount: Int = 0,
)
