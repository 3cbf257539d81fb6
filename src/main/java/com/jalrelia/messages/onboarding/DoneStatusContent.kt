/*
 * Shows the outcome label for one onboarding step: when granted it uses the granted string in the
 * theme's primary color, otherwise the skipped string in onSurfaceVariant.
 */
package com.jalrelia.messages.onboarding

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalrelia.messages.R

internal class DoneStatusContent(private val granted: Boolean) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The single flag picks both the text and the color, so the two always change together.
        val label = if (granted) stringResource(R.string.onboarding_status_granted)
            else stringResource(R.string.onboarding_status_skipped)
        Text(
            label,
            style = MaterialTheme.typography.labelMedium,
            color = if (granted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        )
    }
}
