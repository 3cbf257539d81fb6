// androidx.compose.foundation.layout.PaddingKt: Modifier.padding in its forms (h, i, j, k, l, m), values in dp
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    /** padding(paddingValues) */
    @JvmStatic
    fun h(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** padding(all) */
    @JvmStatic
    fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(all) */
    @JvmStatic
    fun i(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical); bits 0 and 1 of [default] mark them as left out (0.dp) */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
        modifier.padding(
            horizontal = if (default and 1 == 0) horizontal.dp else 0.dp,
            vertical = if (default and 2 == 0) vertical.dp else 0.dp,
        )

    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(start, top, end, bottom); bits 0-3 of [default] mark them as left out (0.dp) */
    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier =
        modifier.padding(
            start = if (default and 1 == 0) start.dp else 0.dp,
            top = if (default and 2 == 0) top.dp else 0.dp,
            end = if (default and 4 == 0) end.dp else 0.dp,
            bottom = if (default and 8 == 0) bottom.dp else 0.dp,
        )
}
