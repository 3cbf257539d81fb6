/*
 * Top-bar action button that sets the shared showFilters flag to true when tapped; its icon
 * reflects filtersActive through FilterIconContent. Setting the flag back to false is left to
 * other holders of that state.
 */
package com.jalrelia.messages.search

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun TopAppBarActionsContent(
    showFiltersDelegate: MutableState<Boolean>,
    filtersActive: Boolean,
) {
    IconButton(
        onClick = {
            showFiltersDelegate.value = true
        },
        content = { FilterIconContent(filtersActive) },
    )
}
