// androidx.compose.foundation.layout.SizeKt: fillMaxSize (b), fillMaxWidth (c), height (d), size (l) and width (p), values in dp
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    /** Modifier.fillMaxSize() */
    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(height) */
    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** height(height) */
    @JvmStatic
    fun d(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    /** size(size) */
    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.width(width) */
    @JvmStatic
    fun p(width: Float): Modifier = Modifier.width(width.dp)
}
