package com.jalrelia.messages.search

/**
 * Wraps setSort as a function value so it can be passed where a plain callback is expected.
 */
internal class SearchSortSetter(
    private val viewModel: SearchViewModel,
) : (SearchSort) -> Unit {
    override fun invoke(sort: SearchSort) {
        viewModel.setSort(sort)
    }
}
