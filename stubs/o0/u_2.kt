// androidx.compose.ui.graphics.Color: Color.Transparent (f) and Color.copy(alpha) (b) on colours held as their packed Long values
package o0

import androidx.compose.ui.graphics.Color

object u_2 {
    /** Color.Transparent */
    @JvmField
    val f: Long = Color.Transparent.value.toLong()

    /** Color(color).copy(alpha = alpha) */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
