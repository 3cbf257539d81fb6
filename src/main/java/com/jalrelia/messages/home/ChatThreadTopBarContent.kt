/*
 * Lays out a chat thread's top bar: a 36 dp circular icon, then a column with the thread title and
 * a subtitle naming the source app. The icon is the image file at the thread's iconPath when that
 * file exists. Otherwise a group or person vector is drawn on the primaryContainer circle. The
 * subtitle adds a pluralised message count only when the count is positive. invoke takes no
 * arguments, so every input comes from the constructor.
 */
package com.jalrelia.messages.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.jalrelia.messages.R
import com.jalrelia.messages.core.ui.CachedAppIcon
import com.jalrelia.messages.core.ui.MarqueeText
import java.io.File
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Person

internal class ChatThreadTopBarContent(
    private val thread: ChatThread,
    private val packageName: String,
    private val totalMessageCount: Int,
    private val appName: String
) {
    @Composable
    operator fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            val iconPath = thread.iconPath
            // Building the File and checking exists() on disk are remembered per iconPath, so they
            // rerun only when the path value changes. A null path or a missing file yields null. A
            // file that appears later at an unchanged path is not noticed until the path changes.
            val iconFile: File? = androidx.compose.runtime.remember(iconPath) { iconPath?.let(::File)?.takeIf { it.exists() } }
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.primaryContainer),
                contentAlignment = Alignment.Center
            ) {
                if (iconFile != null) {
                    // Crop fills the circle without stretching the image, cutting off whatever
                    // part of a non-square image falls outside it.
                    AsyncImage(model = iconFile, contentDescription = null, modifier = Modifier.size(36.dp).clip(CircleShape), contentScale = ContentScale.Crop)
                } else {
                    val tint = MaterialTheme.colorScheme.onPrimaryContainer
                    // This fallback shows Groups for group threads and Person otherwise. It is
                    // tinted onPrimaryContainer so it stands out against the circle behind it.
                    Icon(
                        imageVector = if (thread.isGroup) Icons.Filled.Groups else Icons.Filled.Person,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = tint
                    )
                }
            }
            Spacer(Modifier.width(10.dp))
            // weight(1f) gives this column only the width left after the 36 dp icon and 10 dp
            // spacer, which bounds both the title and the subtitle.
            Column(modifier = Modifier.weight(1f)) {
                MarqueeText(thread.title, Modifier.fillMaxWidth(), MaterialTheme.typography.titleLarge)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CachedAppIcon(packageName, 14.dp, 3.dp)
                    Spacer(Modifier.width(5.dp))
                    // With totalMessageCount 3, the text is the app name, a middle dot, then the
                    // plural resource formatted with 3. At 0 or below, only the app name shows.
                    // The count both selects the plural form and fills its format argument. One
                    // line with an ellipsis keeps the subtitle from wrapping.
                    Text(
                        if (totalMessageCount > 0) {
                            "$appName · ${pluralStringResource(R.plurals.chat_messages_count, totalMessageCount, totalMessageCount)}"
                        } else appName,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    }
}
