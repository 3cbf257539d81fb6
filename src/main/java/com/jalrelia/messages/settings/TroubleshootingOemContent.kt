/*
 * Fills the manufacturer card with the detected manufacturer's title and body, a full-width button
 * to its guide, and then a wrapping row with one outlined button for each entry in otherOems. The
 * detected guide's displayName fills a placeholder in three string resources. Every button, the
 * detected one and the others alike, opens its guideUrl through an ACTION_VIEW intent started from
 * the given context.
 */
package com.jalrelia.messages.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalrelia.messages.R
import com.jalrelia.messages.core.permissions.OemGuide

/**
 * OEM-specific guidance shown in the troubleshooting screen: a link to the detected
 * manufacturer's guide plus links to the guides of other manufacturers.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun TroubleshootingOemContent(
    detectedOem: OemGuide,
    otherOems: List<OemGuide>,
    context: Context,
) {
    Column(modifier = Modifier.padding(18.dp)) {
        Text(
            text = stringResource(R.string.permissions_oem_title, detectedOem.displayName),
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = stringResource(R.string.permissions_oem_body, detectedOem.displayName),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(Modifier.height(14.dp))
        Button(
            onClick = {
                runCatching {
                    // Uri.parse does not validate its input, so a malformed guideUrl only fails
                    // when startActivity finds no handler; runCatching then drops that error and
                    // the tap has no effect.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(detectedOem.guideUrl)))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            shape = CircleShape,
        ) { Text(stringResource(R.string.permissions_oem_open_guide, detectedOem.displayName)) }
        Spacer(Modifier.height(14.dp))
        Text(
            text = stringResource(R.string.permissions_oem_other_title),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(Modifier.height(8.dp))
        // FlowRow moves buttons onto a new line when the current one is full, with 8dp gaps both
        // ways. If otherOems is empty, the heading above shows with an empty row under it.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Buttons follow list order, and nothing here removes the detected guide. If it also
            // appears in otherOems, it gets a second button.
            otherOems.forEach { guide ->
                OutlinedButton(
                    onClick = {
                        runCatching {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(guide.guideUrl)))
                        }
                    },
                ) {
                    // The name is shown as it is, not through a string resource.
                    Text(guide.displayName)
                }
            }
        }
    }
}
