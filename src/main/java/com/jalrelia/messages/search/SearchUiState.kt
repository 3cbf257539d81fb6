/*
 * Immutable search query and filter state; the defaults mean no query, all categories, newest
 * first, all time, and any app.
 */
package com.jalrelia.messages.search

data class SearchUiState(
    val query: String = "",
    val category: SearchCategoryFilter = SearchCategoryFilter.All,
    val sort: SearchSort = SearchSort.NEWEST,
    val dateRange: SearchDateRange = SearchDateRange.AllTime,
    val packageName: String? = null,
    val packageLabel: String? = null,
)
