/*
 * Renders the chip at one index of a chip list. An add-action chip becomes a plus-sign button that
 * calls onAddCategory. Any other chip becomes a filter chip that is selected when its filter
 * equals the current one, and a click reports that filter to onSelected. The click handlers are
 * remembered, so they are rebuilt only when their inputs change.
 */
package com.jalrelia.messages.core.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalrelia.messages.core.model.HomeFilter

@Composable
fun ChipItemContent(items: List<CategoryChip>, index: Int, onAddCategory: (() -> Unit)?, pillShape: RoundedCornerShape, selected: HomeFilter, onSelected: (HomeFilter) -> Unit) {
            // index must be within items; an out-of-range index throws.
            val chip = items[index]
                // Add-action chips are never shown as selected and ignore their filter, label and
                // count; they use a fixed plus label on a primary color at 16% alpha.
                if (chip.isAddAction) {
                    FilterChip(
                        selected = false,
                        onClick = remember(onAddCategory) { AddCategoryClick(onAddCategory) },
                        label = {
                            Text(
                                text = "+",
                            )
                        },
                        shape = pillShape,
                        colors = FilterChipDefaults.filterChipColors(
                            containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.16f),
                            labelColor = MaterialTheme.colorScheme.primary,
                        ),
                    )
                } else {
                    // Selection is plain equality on HomeFilter, so any two chips with equal
                    // filters would both show as selected.
                    val isSelected = chip.filter == selected
                    // The handler is remembered per callback and chip, so a changed chip or
                    // callback gives a fresh SelectChipClick.
                    FilterChip(
                        selected = isSelected,
                        onClick = remember(onSelected, chip) { SelectChipClick(onSelected, chip) },
                        label = {
                            ChipLabelContent(chip)
                        },
                        shape = pillShape,
                        colors = FilterChipDefaults.filterChipColors(
                            selectedContainerColor = MaterialTheme.colorScheme.primary,
                            selectedLabelColor = MaterialTheme.colorScheme.onPrimary,
                        ),
                    )
                }
}
