package com.jalrelia.messages.backup

import kotlinx.serialization.Serializable

/**
 * Logical media reference (metadata only) for backup/restore.
 */
@Serializable
data class BackupMedia(
    val packageName: String,
    val uri: String,
    val path: String? = null,
    val mimeType: String? = null,
    val kind: String,
    val size: Long,
    val createdAt: Long,
    val displayName: String? = null
)
