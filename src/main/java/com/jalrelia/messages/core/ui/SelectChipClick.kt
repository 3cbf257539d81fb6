/*
 * Click handler that passes its chip's filter to the selection callback each time it is invoked.
 */
package com.jalrelia.messages.core.ui

import com.jalrelia.messages.core.model.HomeFilter

internal class SelectChipClick(private val onSelected: (HomeFilter) -> Unit, private val chip: CategoryChip) : Function0<Unit> {
    override fun invoke() {
        onSelected(chip.filter)
    }
}
