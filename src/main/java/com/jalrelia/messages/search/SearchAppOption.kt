package com.jalrelia.messages.search

/**
 * An app the search can be narrowed to. installed is true when the package has a launcher
 * activity; apps known only from stored messages are listed with false.
 */
data class SearchAppOption(
    val packageName: String,
    val label: String,
    val installed: Boolean,
)
