/*
 * Shows an OemGuide's displayName as chip label text, capped at one line so long names never wrap.
 */
package com.jalrelia.messages.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.jalrelia.messages.core.permissions.OemGuide

internal class OemGuideLabelContent(
    private val oem: OemGuide,
) {
    @Composable
    operator fun invoke() {
        Text(text = oem.displayName, maxLines = 1)
    }
}
