/*
 * Click handler for a search-history row: it loads the saved keyword into the query, runs the
 * search, then hides the keyboard if one is present.
 */
package com.jalrelia.messages.search

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.jalrelia.messages.core.db.SearchHistoryEntity

internal class HistoryItemClick(private val viewModel: SearchViewModel, private val item: SearchHistoryEntity, private val keyboard: SoftwareKeyboardController?) : () -> Unit {

    override fun invoke() {
        viewModel.updateQuery(item.keyword)
        viewModel.search()
        keyboard?.hide()
    }

}
