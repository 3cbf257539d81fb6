/*
 * Draws the filter-list icon, tinted with the theme's primary colour when filters are active and
 * onSurfaceVariant otherwise, so the icon shows whether any filter applies.
 */
package com.jalrelia.messages.search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FilterList
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalrelia.messages.R

@Composable
internal fun FilterIconContent(filtersActive: Boolean) {
    Icon(
        imageVector = Icons.Outlined.FilterList,
        contentDescription = stringResource(R.string.search_filters),
        tint =
            if (filtersActive) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            },
    )
}
