/*
 * Immutable record pairing a guide's name and link with its match keys.
 */
package com.jalrelia.messages.core.permissions

data class OemGuide(
    val id: String,
    val displayName: String,
    val guideUrl: String,
    val matchKeys: List<String>,
)
