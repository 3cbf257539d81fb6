/*
 * Shows the overflow icon and anchors the app detail dropdown to it. A tap on the icon sets the
 * shared menu flag to true, and both the dropdown and its items set it back to false.
 */
package com.jalrelia.messages.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.jalrelia.messages.R

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun AppDetailTopBarContent(
    menu: MutableState<Boolean>,
    scope: CoroutineScope,
    viewModel: AppDetailViewModel,
    packageName: String,
    categoryInitial: MutableState<Set<Long>>,
    showAddToCategory: MutableState<Boolean>,
) {
    IconButton(onClick = { menu.value = true }) {
        Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.more_options))
    }
    // expanded reads menu.value during composition, so any write to the flag, including the one
    // made by the items below, recomposes this menu open or closed. Tapping outside or pressing
    // back also clears the flag.
    DropdownMenu(
        expanded = menu.value,
        onDismissRequest = { menu.value = false },
    ) {
        AppDetailMenuContent(
            scope = scope,
            viewModel = viewModel,
            packageName = packageName,
            menu = menu,
            categoryInitial = categoryInitial,
            showAddToCategory = showAddToCategory,
        )
    }
}
