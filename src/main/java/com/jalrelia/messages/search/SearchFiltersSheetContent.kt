/*
 * Shows the filters sheet from the current UI state and user categories, and wires category, sort
 * and date range straight to the view model setters. Three other actions go through companion
 * helpers. Opening the app picker sets the shared picker flag to true, and clearing the package
 * filter passes null for both name and label. The confirm action closes this sheet, starts a
 * search and hides the keyboard. The picker and filter flags are MutableState handed in by the
 * caller, so writing them here changes which sheet the caller shows.
 */
package com.jalrelia.messages.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.jalrelia.messages.core.db.UserCategoryEntity

/**
 * Content of the bottom sheet in which the search filters are chosen.
 */
internal class SearchFiltersSheetContent(
    private val viewModel: SearchViewModel,
    private val keyboard: SoftwareKeyboardController?,
    private val stateDelegate: State<SearchUiState>,
    private val userCategoriesDelegate: State<List<UserCategoryEntity>>,
    private val showAppPickerDelegate: MutableState<Boolean>,
    private val showFiltersDelegate: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val state = stateDelegate.value
        val categories = userCategoriesDelegate.value
        // The setters are passed as method references and touch no sheet flag, so choosing a
        // category, sort or date range leaves this sheet open.
        SearchFiltersSheet(
            state,
            categories,
            viewModel::setCategory,
            viewModel::setSort,
            viewModel::setDateRange,
            { showSheet(showAppPickerDelegate) },
            { clearPackageFilter(viewModel) },
            {
                dismissAndSearch(viewModel, keyboard, showFiltersDelegate)
            },
        )
    }

    companion object {
        private fun dismissAndSearch(
            model: SearchViewModel,
            keyboard: SoftwareKeyboardController?,
            showFilters: MutableState<Boolean>,
        ) {
            dismissAndSearchBody(model, keyboard, showFilters)
        }

        private fun clearPackageFilter(model: SearchViewModel) {
            clearPackageFilterBody(model)
        }

        private fun showSheet(showAppPicker: MutableState<Boolean>) {
            showSheetBody(showAppPicker)
        }

        /**
         * Unlike the picker's clear action, this leaves every sheet flag as it is, so the filters
         * sheet stays open.
         */
        fun clearPackageFilterBody(model: SearchViewModel) = model.setPackage(null, null)

        fun showSheetBody(showAppPicker: MutableState<Boolean>) {
            showAppPicker.value = true
        }

        fun dismissAndSearchBody(
            model: SearchViewModel,
            keyboard: SoftwareKeyboardController?,
            showFilters: MutableState<Boolean>,
        ) {
            // The sheet is hidden before the search runs. The keyboard controller may be null, and
            // in that case the safe call skips hiding it.
            showFilters.value = false
            model.search()
            keyboard?.hide()
        }
    }
}
