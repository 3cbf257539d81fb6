/*
 * Forwards a chosen search category filter to the view model's setCategory.
 */
package com.jalrelia.messages.search

internal class SearchCategoryFilterSetter(
    private val viewModel: SearchViewModel,
) : (SearchCategoryFilter) -> Unit {
    override fun invoke(category: SearchCategoryFilter) = viewModel.setCategory(category)
}
