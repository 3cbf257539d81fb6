/*
 * Draws the favourites screen body in one of three states picked from the favorites State: a
 * shimmer placeholder while it is null, an empty-state message when it is empty, and a lazy list
 * otherwise. The list's content comes from the separate grouped map, not from favorites, so
 * favorites only chooses the state; a non-empty favorites with an empty grouped map shows an empty
 * list. Each package group gets a sticky header that calls onOpenApp with the package, followed by
 * its rows. Tapping a row stores that notification in selectedNotification for the caller to
 * handle.
 */
package com.jalrelia.messages.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalrelia.messages.R
import com.jalrelia.messages.core.db.NotificationEntity
import com.jalrelia.messages.core.ui.CachedAppIcon
import com.jalrelia.messages.core.ui.MessageListRow
import com.jalrelia.messages.core.ui.EmptyState
import com.jalrelia.messages.core.ui.formatRelativeTime

/**
 * The opt-in is needed because stickyHeader below is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun FavoritesListContent(
    padding: PaddingValues,
    favorites: State<List<NotificationEntity>?>,
    grouped: Map<String, List<NotificationEntity>>,
    onOpenApp: (String) -> Unit,
    selectedNotification: MutableState<NotificationEntity?>,
    nameByPackage: Map<String, String>,
) {
    // Reading the State once into a local val lets the null check smart-cast list, so the isEmpty
    // branch works on the same snapshot.
    val list = favorites.value
    when {
        list == null -> com.jalrelia.messages.core.ui.ShimmerListPlaceholder(modifier = Modifier.padding(padding))
        // The empty-state body gets 10 as its format argument, the same figure the header hint
        // uses.
        list.isEmpty() -> EmptyState(
            title = stringResource(R.string.favorites_empty_title),
            description = stringResource(R.string.favorites_empty_body, 10),
            icon = Icons.Default.Favorite,
            modifier = Modifier.padding(padding),
        )
        else -> LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(bottom = 24.dp),
        ) {
            // Sections appear in the map's iteration order. Every notification id must appear only
            // once across all groups, because LazyColumn does not accept duplicate keys.
            grouped.forEach { (pkg, items) ->
                stickyHeader(key = "fav_$pkg") {
                    // Surface in the screen colour, not transparent.
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.background,
                        tonalElevation = 1.dp,
                        shadowElevation = 1.dp,
                    ) {
                        // The divider sits inside the sticky surface, so it stays pinned together
                        // with the header row.
                        Column {
                            // padding comes after clickable, so the padded area is part of the
                            // touch target and the ripple.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onOpenApp(pkg) }
                                    .padding(horizontal = 16.dp, vertical = 10.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                CachedAppIcon(pkg, 28.dp)
                                Spacer(Modifier.width(10.dp))
                                // Falls back to the raw package name when nameByPackage has no
                                // entry. weight(1f) takes the free width and pushes the count to
                                // the end of the row.
                                Text(
                                    nameByPackage[pkg] ?: pkg,
                                    modifier = Modifier.weight(1f),
                                    color = MaterialTheme.colorScheme.primary,
                                    style = MaterialTheme.typography.titleSmall,
                                )
                                // The count is the size of this group from grouped, not of the
                                // favorites list.
                                Text(items.size.toString(), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
                            }
                            HorizontalDivider(
                                color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f),
                            )
                        }
                    }
                }
                // Rows share one contentType so their compositions can be reused. isFavorite is
                // fixed to true because every row here is a favourite.
                items(items, key = { it.id }, contentType = { "fav" }) { notification ->
                    MessageListRow(
                        title = notification.title,
                        body = notification.body,
                        timestamp = formatRelativeTime(notification.postedAt),
                        packageName = notification.packageName,
                        isDeleted = notification.isDeleted,
                        isFavorite = true,
                        iconPath = notification.iconPath,
                        imagePath = notification.imagePath,
                        onClick = { selectedNotification.value = notification },
                    )
                    // This divider is inset 72dp from the start, unlike the full-width divider
                    // under the header.
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 72.dp),
                        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f),
                    )
                }
            }
        }
    }
}
