/*
 * Emits four sort chips: newest, oldest, title A–Z and title Z–A. Each chip is selected when
 * state.sort equals its SearchSort value and reports that value through onSort. At most one chip
 * is selected at a time, since state.sort holds a single value.
 */
package com.jalrelia.messages.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalrelia.messages.R

@Composable
internal fun SortChipsContent(
    state: SearchUiState,
    onSort: (SearchSort) -> Unit,
) {

    SearchFilterChip(
        selected = state.sort == SearchSort.NEWEST,
        onClick = {
            onSort(SearchSort.NEWEST)
        },
        label = stringResource(R.string.search_newest),
    )
    SearchFilterChip(
        selected = state.sort == SearchSort.OLDEST,
        onClick = {
            onSort(SearchSort.OLDEST)
        },
        label = stringResource(R.string.search_oldest),
    )
    SearchFilterChip(
        selected = state.sort == SearchSort.TITLE_AZ,
        onClick = {
            onSort(SearchSort.TITLE_AZ)
        },
        label = stringResource(R.string.search_sort_az),
    )
    SearchFilterChip(
        selected = state.sort == SearchSort.TITLE_ZA,
        onClick = {
            onSort(SearchSort.TITLE_ZA)
        },
        label = stringResource(R.string.search_sort_za),
    )
}
