package com.jalrelia.messages.core.ui

/**
 * Image request data for an installed app's launcher icon, identified by its package name.
 */
@JvmInline
value class AppIconModel(
    val packageName: String,
)
