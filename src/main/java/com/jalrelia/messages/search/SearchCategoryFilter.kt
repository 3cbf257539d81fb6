package com.jalrelia.messages.search

import com.jalrelia.messages.core.model.AppCategory

/**
 * The category a search is narrowed to: none, a built-in [AppCategory], or a user category by id.
 */
sealed class SearchCategoryFilter {
    data object All : SearchCategoryFilter()
    data class BuiltIn(val category: AppCategory) : SearchCategoryFilter()
    /**
     * The id can name a category deleted since it was chosen. The filter summary then leaves it
     * out.
     */
    data class Custom(val categoryId: Long) : SearchCategoryFilter()
}
