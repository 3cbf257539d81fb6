// androidx.compose.material3.ListItem (overlineContent removed by R8) with its $default mask read
package S

import V.asComposable
import V.call
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b2_2 {
    /**
     * ListItem(headlineContent, modifier, overlineContent, supportingContent, leadingContent,
     * trailingContent, colors, tonalElevation, shadowElevation): bit n of [default] marks
     * parameter n as left out; overlineContent (bit 2) is always left out.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        headlineContent: Any,
        modifier: Modifier?,
        supportingContent: Any?,
        leadingContent: Any?,
        trailingContent: Any?,
        colors: ListItemColors?,
        tonalElevation: Float,
        shadowElevation: Float,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        composer.call {
            ListItem(
                headlineContent = headlineContent.asComposable(),
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                supportingContent = if (given(3)) supportingContent.asComposable() else null,
                leadingContent = if (given(4)) leadingContent.asComposable() else null,
                trailingContent = if (given(5)) trailingContent.asComposable() else null,
                colors = if (given(6) && colors != null) colors else ListItemDefaults.colors(),
                tonalElevation = if (given(7)) tonalElevation.dp else ListItemDefaults.Elevation,
                shadowElevation = if (given(8)) shadowElevation.dp else ListItemDefaults.Elevation,
            )
        }
    }
}
