/*
 * Shows the favourites title and, only when premium is false, a small muted hint under it. Both
 * State values are read here, so the header recomposes when the premium flag or the count changes.
 */
package com.jalrelia.messages.home

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.jalrelia.messages.R

// Header with a discreet sub-label for the free limit (10 favourites at most). Premium
// hides the label.
@Composable
internal fun FavoritesHeaderContent(
    premium: State<Boolean>,
    favoriteCount: State<Int>,
) {
    Column {
        Text(stringResource(R.string.favorites_title))
        if (!premium.value) {
            // The hint takes two format arguments, the current count and then 10, so 3 favourites
            // format it with 3 and 10.
            Text(
                text = stringResource(
                    R.string.favorites_limit_hint,
                    favoriteCount.value,
                    10,
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
