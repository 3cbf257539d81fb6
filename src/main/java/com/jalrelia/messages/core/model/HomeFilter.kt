package com.jalrelia.messages.core.model

/**
 * A category selection across the whole inbox. Built-in filters are [AppCategory]s; custom ones
 * reference a user category id.
 */
sealed class HomeFilter {
    /**
     * All applies no category. Custom holds only an id, so it can point at a category that has
     * since been deleted.
     */
    data object All : HomeFilter()
    data class BuiltIn(val category: AppCategory) : HomeFilter()
    data class Custom(val categoryId: Long) : HomeFilter()
}
