package com.jalrelia.messages.search

/**
 * Wraps setCategory as a function value so it can be passed where a plain callback is expected.
 */
internal class SearchCategoryFilterSetter(
    private val vm: SearchViewModel,
) : (SearchCategoryFilter) -> Unit {
    override fun invoke(p: SearchCategoryFilter) = vm.setCategory(p)
}
