/*
 * Returns the content of the hero card's badge: a single icon, centered and tinted with the
 * theme's primary color.
 */
package com.jalrelia.messages.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector

// Icon centered inside the hero card's badge, tinted with the primary color.
internal fun settingsHeroCardIcon(
    icon: ImageVector
): @Composable () -> Unit = {
    Box(
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false
    ) {
        // With contentDescription null, accessibility services skip the icon, so the card's text
        // must carry its meaning.
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
