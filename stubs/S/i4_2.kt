// androidx.compose.material3.Surface: the plain overload (a) and the clickable onClick overload (c), with their $default masks read
package S

import V.asComposable
import V.call
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object i4_2 {
    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
     * content): bit n of [default] marks parameter n as left out.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        composer.call {
            val surfaceColor = if (given(2)) Color(color.toULong()) else MaterialTheme.colorScheme.surface
            Surface(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                shape = if (given(1) && shape != null) shape else RectangleShape,
                color = surfaceColor,
                contentColor = if (given(3)) Color(contentColor.toULong()) else contentColorFor(surfaceColor),
                tonalElevation = if (given(4)) tonalElevation.dp else 0.dp,
                shadowElevation = if (given(5)) shadowElevation.dp else 0.dp,
                border = if (given(6)) border else null,
                content = content.asComposable(),
            )
        }
    }

    /**
     * Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation,
     * shadowElevation, border, interactionSource, content): one of the two elevations was
     * removed by R8 and is always left out; bit n of [default] marks parameter n as left out.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun c(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        elevation: Float,
        border: BorderStroke?,
        interactionSource: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        composer.call {
            val surfaceColor = if (given(4)) Color(color.toULong()) else MaterialTheme.colorScheme.surface
            // The elevation and interactionSource are never passed on, so this surface has no
            // elevation and its own interaction source, unlike Surface, which applies both when
            // given.
            Surface(
                onClick = onClick,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3) && shape != null) shape else RectangleShape,
                color = surfaceColor,
                contentColor = if (given(5)) Color(contentColor.toULong()) else contentColorFor(surfaceColor),
                border = if (given(8)) border else null,
                content = content.asComposable(),
            )
        }
    }
}
