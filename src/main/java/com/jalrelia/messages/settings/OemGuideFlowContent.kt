/*
 * Builds one circular AssistChip per entry in otherOems inside a flow row, labelled through
 * OemGuideLabelContent; an empty list yields no chips, and tapping a chip asks the system to view
 * that entry's guideUrl.
 */
package com.jalrelia.messages.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.jalrelia.messages.core.permissions.OemGuide

internal class OemGuideFlowContent(
    private val otherOems: List<OemGuide>,
    private val context: Context,
) {
    @Composable
    operator fun invoke(flowScope: FlowRowScope) {
        otherOems.forEach { oem ->
            AssistChip(
                onClick = {
                    runCatching {
                        // runCatching swallows any exception from parsing or launching, such as no
                        // activity handling the URI, so the tap then does nothing rather than
                        // crashing.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(oem.guideUrl)))
                    }
                },
                label = { OemGuideLabelContent(oem)() },
                shape = CircleShape,
            )
        }
    }
}
