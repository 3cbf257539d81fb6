/*
 * Serializable pair linking a category id to one package name.
 */
package com.jalrelia.messages.backup

import kotlinx.serialization.Serializable

@Serializable
data class BackupCategoryApp(
    val categoryId: Long,
    val packageName: String,
)
