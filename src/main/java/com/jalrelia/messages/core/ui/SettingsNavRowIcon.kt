/*
 * Draws a settings row's vector icon centred in a box and tinted with the theme's
 * onSecondaryContainer color.
 */
package com.jalrelia.messages.core.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
internal fun SettingsNavRowIcon(icon: ImageVector) {
            Box(
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSecondaryContainer
                )
            }
}
