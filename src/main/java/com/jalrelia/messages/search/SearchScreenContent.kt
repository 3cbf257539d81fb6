/*
 * Picks what the search screen shows from four flags, checked in order so that the first true one
 * wins: the empty prompt, recent searches, the no-results message, and otherwise the result list.
 * Each State holder is read only inside the branch that uses it, so a branch depends only on its
 * own data. Tapping a history entry and the clear-filters action both go back through
 * SearchViewModel and then call search() to run the query again.
 */
package com.jalrelia.messages.search

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalrelia.messages.R
import com.jalrelia.messages.core.db.NotificationEntity
import com.jalrelia.messages.core.db.SearchHistoryEntity
import com.jalrelia.messages.core.db.UserCategoryEntity
import com.jalrelia.messages.core.ui.EmptyState
import com.jalrelia.messages.core.ui.MessageListRow
import com.jalrelia.messages.core.ui.SectionHeader
import com.jalrelia.messages.core.ui.formatRelativeTime

/** Body of the search screen: prompt, recent searches, no-results message or the result list. */
@Composable
internal fun SearchScreenContent(
    showEmptyPrompt: Boolean,
    showRecent: Boolean,
    showNoResults: Boolean,
    filtersActive: Boolean,
    stateState: State<SearchUiState>,
    notificationsState: State<List<NotificationEntity>>,
    historyState: State<List<SearchHistoryEntity>>,
    submittedQueryState: State<String>,
    userCategoriesState: State<List<UserCategoryEntity>>,
    viewModel: SearchViewModel,
    keyboard: SoftwareKeyboardController?,
    context: Context,
    onOpenApp: (String) -> Unit,
    contentPadding: PaddingValues,
) {
    // Branch order matters: if showEmptyPrompt and showRecent are both true, only the prompt
    // appears, and the result list is the fallback when no flag is set.
    when {
        showEmptyPrompt -> {
            EmptyState(
                title = stringResource(R.string.search_empty_title),
                description = stringResource(R.string.search_empty_body),
                icon = Icons.Outlined.Search,
                modifier = Modifier.fillMaxSize().padding(contentPadding),
            )
        }

        showRecent -> {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(contentPadding),
                contentPadding = PaddingValues(bottom = 24.dp),
            ) {
                item {
                    SectionHeader(
                        text = stringResource(R.string.search_recent),
                    )
                }
                // The value is read inside the LazyColumn content, so the list rebuilds when the
                // history changes; with an empty history only the header remains.
                val history = historyState.value
                // Rows are keyed by entry id so they keep their identity across updates; ids must
                // be unique in the list, because LazyColumn rejects duplicate keys.
                items(history, key = { it.id }) { entry ->
                    ListItem(
                        headlineContent = { Text(entry.keyword) },
                        modifier = Modifier.fillMaxWidth().clickable {
                            // The tapped keyword is set as the query before search() runs, and the
                            // keyboard is hidden afterwards because the search has been submitted.
                            viewModel.updateQuery(entry.keyword)
                            viewModel.search()
                            keyboard?.hide()
                        },
                        leadingContent = { Icon(Icons.Outlined.History, contentDescription = null) },
                        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
                    )
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 56.dp),
                        color = MaterialTheme.colorScheme.outline.copy(alpha = 0.4f),
                    )
                }
            }
        }

        showNoResults -> {
            // Both values are read here so that the remembered summary below is keyed on their
            // current instances.
            val data = stateState.value
            val userCategories = userCategoriesState.value
            // The summary is cached until the UI state, the category list or the context changes,
            // so it is not rebuilt on every recomposition.
            val filterText = remember(data, userCategories, context) {
                buildFilterSummary(context, data, userCategories)
            }
            // Example: an empty summary gives only the no-results sentence with the submitted
            // query, while a non-empty one adds a blank line and then the filters sentence.
            val message = buildString {
                append(context.getString(R.string.search_no_results_body, submittedQueryState.value))
                if (filterText.isNotEmpty()) {
                    append("\n\n")
                    append(context.getString(R.string.search_no_results_filters, filterText))
                }
            }
            EmptyState(
                title = stringResource(R.string.search_no_results),
                description = message,
                icon = Icons.Outlined.Search,
                modifier = Modifier.fillMaxSize().padding(contentPadding),
                actionLabel = if (filtersActive) {
                    stringResource(R.string.search_clear_filters)
                } else {
                    null
                },
                onAction = if (filtersActive) {
                    {
                        // Filters are cleared first so that the follow-up search runs without
                        // them.
                        viewModel.clearFilters()
                        viewModel.search()
                    }
                } else {
                    null
                },
            )
        }

        else -> {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(contentPadding),
                contentPadding = PaddingValues(bottom = 24.dp),
            ) {
                // Each row is keyed by notification id; tapping a row passes its package name to
                // onOpenApp instead of acting on the notification itself.
                val notifications = notificationsState.value
                items(notifications, key = { it.id }) { notification ->
                    MessageListRow(
                        title = notification.title,
                        body = notification.body,
                        timestamp = formatRelativeTime(notification.postedAt),
                        packageName = notification.packageName,
                        isDeleted = notification.isDeleted,
                        isFavorite = notification.isFavorite,
                        iconPath = notification.iconPath,
                        null,
                        onClick = { onOpenApp(notification.packageName) },
                    )
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 72.dp),
                        color = MaterialTheme.colorScheme.outline.copy(alpha = 0.4f),
                    )
                }
            }
        }
    }
}
