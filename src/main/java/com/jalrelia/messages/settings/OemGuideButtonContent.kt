/*
 * Renders a button's text by formatting the permissions_oem_open_guide string resource with the
 * detected OemGuide's displayName as its argument.
 */
package com.jalrelia.messages.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalrelia.messages.R
import com.jalrelia.messages.core.permissions.OemGuide

internal class OemGuideButtonContent(
    private val detectedOem: OemGuide,
) {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        Text(
            text = stringResource(R.string.permissions_oem_open_guide, detectedOem.displayName),
        )
    }
}
