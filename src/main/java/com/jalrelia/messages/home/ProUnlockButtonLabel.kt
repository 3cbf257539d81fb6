/*
 * Renders the per-app upgrade button text from a formatted string resource with the app name
 * inserted; it takes a RowScope to fit a row content slot.
 */
package com.jalrelia.messages.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalrelia.messages.R

// Button label for the per-app upgrade prompt.
internal class ProUnlockButtonLabel(private val appName: String) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(stringResource(R.string.app_detail_more_cta, appName))
    }
}
