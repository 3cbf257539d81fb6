// androidx.compose.ui.graphics.vector.PathBuilder: g_2.d(x, y) starts a path with moveTo(x, y)
package B

object g_2 {
    @JvmStatic
    fun d(x: Float, y: Float): I2.l = I2.l(4).also { it.l(x, y) }
}
