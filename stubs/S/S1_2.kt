// androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint) with its $default mask read
package S

import V.call
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object S1_2 {
    /** Bits 2 and 3 of [default] mark the modifier and the tint as left out. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composer.call {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = if (default and 4 == 0 && modifier != null) modifier else Modifier,
                tint = if (default and 8 == 0) Color(tint.toULong()) else LocalContentColor.current,
            )
        }
    }
}
