/*
 * Shows the app picker sheet for the current app list and selected package, and sends its two
 * actions to the view model. Clearing and choosing an app both write the package filter through
 * setPackage and then set the shared picker flag to false, so the sheet closes after either
 * action. The private companion functions only forward to the public Body functions, which hold
 * the actual steps.
 */
package com.jalrelia.messages.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Content of the bottom sheet in which the app to search in is picked.
 */
internal class SearchAppPickerSheetContent(
    private val viewModel: SearchViewModel,
    private val appsDelegate: State<List<SearchAppOption>>,
    private val stateDelegate: State<SearchUiState>,
    private val showAppPickerDelegate: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Reading State.value during composition subscribes this content, so it recomposes when
        // the app list or selected package changes.
        val apps = appsDelegate.value
        val selectedPackage = stateDelegate.value.packageName
        SearchAppPickerSheet(
            apps,
            selectedPackage,
            { clearAppPackage(viewModel, showAppPickerDelegate) },
            { option ->
                selectAppPackage(viewModel, showAppPickerDelegate, option)
            },
        )
    }

    companion object {
        private fun clearAppPackage(
            model: SearchViewModel,
            showAppPicker: MutableState<Boolean>,
        ) {
            clearAppPackageBody(model, showAppPicker)
        }

        private fun selectAppPackage(
            model: SearchViewModel,
            showAppPicker: MutableState<Boolean>,
            option: SearchAppOption,
        ) {
            selectAppPackageBody(model, showAppPicker, option)
        }

        fun clearAppPackageBody(
            model: SearchViewModel,
            showAppPicker: MutableState<Boolean>,
        ) {
            // Null name and label remove the app filter, and the flag is cleared after that write.
            model.setPackage(null, null)
            showAppPicker.value = false
        }

        fun selectAppPackageBody(
            model: SearchViewModel,
            showAppPicker: MutableState<Boolean>,
            option: SearchAppOption,
        ) {
            // The label is stored together with the package name, which matches the packageLabel
            // field kept in SearchUiState.
            model.setPackage(option.packageName, option.label)
            showAppPicker.value = false
        }
    }
}
