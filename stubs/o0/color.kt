// androidx.compose.ui.graphics: SolidColor(color) (T_2) and Color.Black, Color.Transparent and Color.copy(alpha) (u_2), colours held as their packed Long values
package o0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(Color(color)) */
fun T_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

object u_2 {
    /** Color.Black */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** Color.Transparent */
    @JvmField
    val f: Long = Color.Transparent.value.toLong()

    /** Color(color).copy(alpha = alpha) */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
