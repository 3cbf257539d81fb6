/*
 * Shows a chip's label on one line, adding a middle dot and a compact count only when the count is
 * above zero. A count of zero or less shows just the label.
 */
package com.jalrelia.messages.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

@Composable
internal fun ChipLabelContent(chip: CategoryChip) {
                Text(
                    text = if (chip.count > 0) "${chip.label} · ${formatCompactCount(chip.count)}" else chip.label,
                    maxLines = 1,
                )
}
