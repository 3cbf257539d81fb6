/*
 * Serializable category; createdAt and sortOrder default to zero if missing.
 */
package com.jalrelia.messages.backup

import kotlinx.serialization.Serializable

@Serializable
data class BackupCategory(
    val id: Long,
    val name: String,
    val createdAt: Long = 0L,
    val sortOrder: Int = 0,
)
