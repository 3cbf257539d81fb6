// androidx.compose.material3 TextButton, IconButton, Button, OutlinedButton and HorizontalDivider (R8 merged them into one class), handed on with their $default masks read
package S

import V.asComposable
import V.call
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object p2_2 {
    /**
     * TextButton(onClick, modifier, enabled, ..., content): bits 1 and 2 of [default] mark the
     * modifier and enabled as left out; the three slots in between are always defaulted.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun i(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        slot3: Any?,
        slot4: Any?,
        slot5: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composer.call {
            TextButton(
                onClick = onClick,
                modifier = if (default and 2 == 0 && modifier != null) modifier else Modifier,
                enabled = if (default and 4 == 0) enabled else true,
                content = content.asComposable(),
            )
        }
    }

    /**
     * The old 6-parameter IconButton(onClick, modifier, enabled, colors, interactionSource,
     * content); bits 1-4 of [default] mark the left-out ones. The current overload adds a shape,
     * left at its default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun e(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        slot3: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composer.call {
            // slot3 is ignored even when bit 3 of [default] is clear, while IconButton would apply
            // the value given there.
            IconButton(
                onClick = onClick,
                modifier = if (default and 2 == 0 && modifier != null) modifier else Modifier,
                enabled = if (default and 4 == 0) enabled else true,
                content = content.asComposable(),
            )
        }
    }

    /** Button(onClick, modifier, enabled, shape, ..., content); bits 1-3 of [default] mark the left-out ones. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        slot4: Any?,
        slot5: Any?,
        slot6: Any?,
        slot7: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composer.call {
            Button(
                onClick = onClick,
                modifier = if (default and 2 == 0 && modifier != null) modifier else Modifier,
                enabled = if (default and 4 == 0) enabled else true,
                shape = if (default and 8 == 0 && shape != null) shape else ButtonDefaults.shape,
                content = content.asComposable(),
            )
        }
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, ..., content); bits 1-3 of [default] mark the left-out ones. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun g(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        slot4: Any?,
        slot5: Any?,
        slot6: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composer.call {
            OutlinedButton(
                onClick = onClick,
                modifier = if (default and 2 == 0 && modifier != null) modifier else Modifier,
                enabled = if (default and 4 == 0) enabled else true,
                shape = if (default and 8 == 0 && shape != null) shape else ButtonDefaults.outlinedShape,
                content = content.asComposable(),
            )
        }
    }

    /** HorizontalDivider(modifier, thickness, color); bits 0-2 of [default] mark the left-out ones. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(
        modifier: Modifier?,
        thickness: Float,
        color: Long,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composer.call {
            HorizontalDivider(
                modifier = if (default and 1 == 0 && modifier != null) modifier else Modifier,
                thickness = if (default and 2 == 0) thickness.dp else DividerDefaults.Thickness,
                color = if (default and 4 == 0) Color(color.toULong()) else DividerDefaults.color,
            )
        }
    }
}
