/*
 * Supplies the two entries of the app detail overflow menu. One loads the app's current categories
 * and then opens the add-to-category picker. The other clears the app through the view model. Each
 * item first sets the shared menu flag to false, so the dropdown closes before its work starts.
 */
package com.jalrelia.messages.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.jalrelia.messages.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun AppDetailMenuContent(
    scope: CoroutineScope,
    viewModel: AppDetailViewModel,
    packageName: String,
    menu: MutableState<Boolean>,
    categoryInitial: MutableState<Set<Long>>,
    showAddToCategory: MutableState<Boolean>,
) {
    DropdownMenuItem(
        text = `ComposableSingletons$HomeScreensKt`.addToCategoryMenuText,
        onClick = {
            menu.value = false
            // Load the current categories first so the picker opens preselected.
            scope.launch {
                // showAddToCategory is set only after categoryIdsFor returns and categoryInitial
                // holds the new set, so the picker never opens with a stale selection. If the call
                // throws, the picker stays hidden.
                categoryInitial.value = viewModel.categoryIdsFor(packageName)
                showAddToCategory.value = true
            }
        },
        leadingIcon = { Icon(Icons.Filled.Add, contentDescription = null) },
    )
    // Clearing runs directly in the click handler, after the menu is hidden, with the package name
    // as the only input to viewModel.clear.
    DropdownMenuItem(
        text = `ComposableSingletons$HomeScreensKt`.clearAppMenuText,
        onClick = {
            menu.value = false
            viewModel.clear(packageName)
        },
        leadingIcon = { Icon(Icons.Filled.Delete, contentDescription = null) },
    )
}
