/*
 * Forwards a chosen search date range to the view model's setDateRange.
 */
package com.jalrelia.messages.search

internal class SearchDateRangeSetter(
    private val viewModel: SearchViewModel,
) : (SearchDateRange) -> Unit {
    override fun invoke(range: SearchDateRange) {
        viewModel.setDateRange(range)
    }
}
