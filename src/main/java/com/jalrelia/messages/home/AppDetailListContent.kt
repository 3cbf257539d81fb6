/*
 * Chooses what an app's detail screen shows for its paged chat threads: a shimmer placeholder, an
 * empty state, or a lazy list. The companion function builds the list body and takes the
 * LazyListScope as a parameter, so invoke hands it the scope of its own LazyColumn. It emits one
 * row and divider per thread, then an optional upgrade card below them. The total chats and log
 * size are State values that are read only inside that card's item.
 */
package com.jalrelia.messages.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.jalrelia.messages.R
import com.jalrelia.messages.core.db.ChatThreadEntity
import com.jalrelia.messages.core.ui.EmptyState
import com.jalrelia.messages.core.ui.ShimmerListPlaceholder

// Loading-shimmer / empty-state / thread list content.
internal class AppDetailListContent(
    private val threadItems: LazyPagingItems<ChatThreadEntity>,
    private val viewModel: AppDetailViewModel,
    private val showThreadProCta: Boolean,
    private val appName: String,
    private val totalChats: State<Int>,
    private val logSize: State<Int>,
    private val onOpenPremium: () -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only the refresh state counts here, so append or prepend loads at the list edges never
        // replace the list.
        val isLoading = threadItems.loadState.refresh is LoadState.Loading
        // The shimmer appears only while the first load has nothing to show; a refresh over
        // existing items keeps the list visible.
        if (isLoading && threadItems.itemCount == 0) {
            ShimmerListPlaceholder(modifier = Modifier.padding(paddingValues))
        } else if (threadItems.itemCount == 0) {
            // Reached when there are no items and refresh is not Loading, for example after it
            // finishes with zero rows or fails.
            EmptyState(
                title = stringResource(R.string.app_detail_empty_title),
                description = stringResource(R.string.app_detail_empty_body),
                icon = emptyStateIcon(),
                modifier = Modifier.padding(paddingValues),
            )
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                contentPadding = PaddingValues(bottom = 24.dp),
            ) {
                // Passes the LazyColumn's receiver, so the rows are added to this list.
                buildThreadList(
                    threadItems = threadItems,
                    showThreadProCta = showThreadProCta,
                    viewModel = viewModel,
                    appName = appName,
                    onOpenPremium = onOpenPremium,
                    totalChats = totalChats,
                    logSize = logSize,
                    scope = this
                )
            }
        }
    }

    companion object {
        fun buildThreadList(
            threadItems: LazyPagingItems<ChatThreadEntity>,
            showThreadProCta: Boolean,
            viewModel: AppDetailViewModel,
            appName: String,
            onOpenPremium: () -> Unit,
            totalChats: State<Int>,
            logSize: State<Int>,
            scope: LazyListScope
        ) {
            // The count comes from the paging snapshot, and reading an index through
            // LazyPagingItems can trigger loading of further pages.
            scope.items(
                count = threadItems.itemCount,
                // Stable key per (package, thread) pair.
                key = threadItems.itemKey { "${it.packageName}:${it.threadKey}" },
                contentType = { "thread" },
            ) { index ->
                val entity = threadItems[index] ?: return@items
                val thread = entity.toChatThread()
                // Keyed on viewModel and thread, so the same lambda is reused across
                // recompositions until the thread changes.
                val onClick = remember(viewModel, thread) { { viewModel.openThread(thread.key) } }

                ConversationRow(
                    thread = thread,
                    onClick = onClick,
                )
                // The divider starts 72dp in and uses outlineVariant at 40% alpha.
                HorizontalDivider(
                    modifier = Modifier.padding(start = 72.dp),
                    color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f),
                )
            }

            // Upgrade prompt shown below the thread list.
            if (showThreadProCta) {
                scope.item {
                    // Reading the states inside the item means that only this item recomposes when
                    // they change.
                    val hidden = totalChats.value - logSize.value
                    // For example, 30 total chats and 25 logged gives 5 hidden. Equal or reversed
                    // values give 0 or less, which coerceAtLeast raises to 1.
                    AppDetailProUnlockCard(
                        appName = appName,
                        hiddenCount = hidden.coerceAtLeast(1),
                        onUpgrade = onOpenPremium,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }
        }
    }
}
