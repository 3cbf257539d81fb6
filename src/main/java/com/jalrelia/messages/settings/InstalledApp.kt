/*
 * Immutable value pairing an installed app's package name with its name.
 */
package com.jalrelia.messages.settings

data class InstalledApp(val packageName: String, val name: String)
