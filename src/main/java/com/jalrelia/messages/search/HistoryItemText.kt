/*
 * Composable lambda object that renders one search-history entry's keyword as plain text.
 */
package com.jalrelia.messages.search

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.jalrelia.messages.core.db.SearchHistoryEntity

internal class HistoryItemText(private val item: SearchHistoryEntity) : @Composable
    (() -> Unit) {

    @Composable
    override fun invoke() {
        Text(item.keyword)
    }

}
