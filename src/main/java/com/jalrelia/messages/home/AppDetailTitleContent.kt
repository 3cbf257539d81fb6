/*
 * Lays out the title as one row: the cached app icon, a 10 dp gap, then a column with the
 * scrolling app name above an optional chat count line.
 */
package com.jalrelia.messages.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp

import com.jalrelia.messages.R
import com.jalrelia.messages.core.ui.CachedAppIcon
import com.jalrelia.messages.core.ui.MarqueeText

/**
 * App detail top bar title content: app icon, name and, when there are any, the chat count.
 */
@Composable
internal fun AppDetailTitleContent(
    packageName: String,
    appName: String,
    totalChats: State<Int>,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CachedAppIcon(packageName, 28.dp, 8.dp)
        Spacer(Modifier.width(10.dp))
        // weight(1f) gives the column only the width left after the icon and the spacer. A long
        // app name then scrolls inside MarqueeText instead of pushing the row wider.
        Column(modifier = Modifier.weight(1f)) {
            MarqueeText(appName, Modifier.fillMaxWidth(), MaterialTheme.typography.titleLarge)
            // A count of zero or below hides the second line, so an app with no chats shows only
            // its name.
            if (totalChats.value > 0) {
                // The count is passed twice: once to choose the plural form and once as the format
                // argument. For example, 1 picks the singular form and fills it with 1, while 5
                // picks the plural form and fills it with 5.
                Text(
                    pluralStringResource(
                        R.plurals.app_detail_chats_count,
                        totalChats.value,
                        totalChats.value,
                    ),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
