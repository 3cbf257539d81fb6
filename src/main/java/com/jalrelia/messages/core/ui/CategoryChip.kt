/*
 * One entry in the filter chip row: the filter it selects, its label, a count, and whether it is
 * the add button.
 */
package com.jalrelia.messages.core.ui

import com.jalrelia.messages.core.model.HomeFilter

data class CategoryChip(
    val filter: HomeFilter,
    val label: String,
    val count: Int,
    val isAddAction: Boolean = false,
)
