/*
 * Returns the body of a settings card: a tinted icon badge beside a title and description, then a
 * full-width action button. The destructive flag is the only switch. It picks the error or primary
 * color for the badge and icon, and it swaps the filled button for an outlined one. Every other
 * part of the layout is the same in both cases. Taps are not handled here; each one is passed
 * unchanged to onAction.
 */
package com.jalrelia.messages.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// Card body: icon badge, title and text, then a full-width action button
// that is outlined for destructive actions.
internal fun settingsActionCardContent(
    destructive: Boolean,
    onAction: () -> Unit,
    icon: ImageVector,
    title: String,
    body: String,
    actionLabel: String
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header row centers the badge and the text column vertically, so a multi-line body
        // keeps the badge at the middle of the text.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The badge has a fixed size of 44 by 44 dp. Its fill is the accent color at 12%
            // alpha, and the icon uses the same color at full strength, so the icon stands out
            // against its own faint tint.
            Surface(
                modifier = Modifier.size(44.dp),
                shape = RoundedCornerShape(14.dp),
                color = (if (destructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary).copy(0.12f)
            ) {
                // The Box centers the icon inside the fixed badge, whatever size the icon has.
                Box(
                    contentAlignment = Alignment.Center,
                    propagateMinConstraints = false
                ) {
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        tint = if (destructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
                    )
                }
            }
            // This gap keeps the text 12 dp away from the badge.
            Spacer(modifier = Modifier.width(12.dp))
            // With weight(1f) the text column takes all the row width left after the 44 dp badge
            // and the 12 dp gap, so long text wraps instead of pushing the row wider.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium
                )
                // Only 4 dp separate title and body, so they read as one block.
                Spacer(modifier = Modifier.height(4.dp))
                // The body uses the muted onSurfaceVariant color, which sets it below the title.
                Text(
                    text = body,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // A 14 dp gap separates the header from the button.
        Spacer(modifier = Modifier.height(14.dp))
        // Destructive actions get the lighter outlined style and other actions get a filled
        // button. Both fill the card width and use CircleShape, which gives pill-shaped ends at
        // any height.
        if (destructive) {
            OutlinedButton(
                onClick = onAction,
                modifier = Modifier.fillMaxWidth(),
                shape = CircleShape
            ) {
                Text(actionLabel)
            }
        } else {
            Button(
                onClick = onAction,
                modifier = Modifier.fillMaxWidth(),
                shape = CircleShape
            ) {
                Text(actionLabel)
            }
        }
    }
}
