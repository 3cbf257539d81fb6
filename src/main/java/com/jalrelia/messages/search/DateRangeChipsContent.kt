/*
 * Emits four date-range filter chips: all time, last 7 days, last 30 days and a custom range. Each
 * chip reads its selected flag from state.dateRange and reports its choice through onDateRange,
 * without changing state itself.
 */
package com.jalrelia.messages.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalrelia.messages.R

@Composable
internal fun DateRangeChipsContent(
    state: SearchUiState,
    onDateRange: (SearchDateRange) -> Unit,
    custom: SearchDateRange.Custom?,
    defaultStart: Long,
    defaultEnd: Long,
) {

    SearchFilterChip(
        selected = state.dateRange is SearchDateRange.AllTime,
        onClick = {
            onDateRange(SearchDateRange.AllTime)
        },
        label = stringResource(R.string.search_all_time),
    )
    // Selection compares state.dateRange with a fresh LastDays(7) using ==, so it depends on
    // LastDays equality; a stored LastDays with another day count selects neither day chip.
    SearchFilterChip(
        selected = state.dateRange == SearchDateRange.LastDays(7),
        onClick = {
            onDateRange(SearchDateRange.LastDays(7))
        },
        label = stringResource(R.string.search_last_7),
    )
    SearchFilterChip(
        selected = state.dateRange == SearchDateRange.LastDays(30),
        onClick = {
            onDateRange(SearchDateRange.LastDays(30))
        },
        label = stringResource(R.string.search_last_30),
    )
    // This chip is selected for any Custom value, whatever its bounds. When custom is null, a
    // click sends Custom(defaultStart, defaultEnd).
    SearchFilterChip(
        selected = state.dateRange is SearchDateRange.Custom,
        onClick = {
            // Reuse the current custom range, or fall back to the default bounds
            onDateRange(
                SearchDateRange.Custom(
                    startMs = custom?.startMs ?: defaultStart,
                    endMs = custom?.endMs ?: defaultEnd,
                ),
            )
        },
        label = stringResource(R.string.search_custom_range),
    )
}
