/*
 * Uses the same centered, decorative layout as the on-primary hero icon. With no size modifier,
 * the Icon takes Material's default 24 dp size.
 */
package com.jalrelia.messages.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector

/** Centered hero icon tinted with the primary color, at the default icon size. */
internal class HeroTintedIconContent(private val icon: ImageVector) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription leaves the icon out of accessibility announcements.
            Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        }
    }
}
