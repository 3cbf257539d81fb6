/*
 * Draws a decorative hero icon at a fixed 28 dp inside a Box that has no size modifier, so the Box
 * wraps the icon.
 */
package com.jalrelia.messages.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Centered hero icon tinted with the on-primary color. */
internal class HeroIconContent(private val icon: ImageVector) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.onPrimary, modifier = Modifier.size(28.dp))
        }
    }
}
