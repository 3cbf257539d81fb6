// androidx.compose.ui.graphics.vector.PathBuilder: the path commands under the letters R8 gave them, l_2 being the built nodes
package I2

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** A PathBuilder; the constructor argument is a constant R8 merged in and is not used. */
@Suppress("UNUSED_PARAMETER")
class l(unused: Int) {
    private val builder = PathBuilder()

    /** nodes */
    val l_2: List<PathNode> get() = builder.nodes

    /** moveTo */
    fun l(x: Float, y: Float): l = apply { builder.moveTo(x, y) }

    /** lineTo */
    fun j(x: Float, y: Float): l = apply { builder.lineTo(x, y) }

    /** lineToRelative */
    fun k(dx: Float, dy: Float): l = apply { builder.lineToRelative(dx, dy) }

    /** horizontalLineTo */
    fun h(x: Float): l = apply { builder.horizontalLineTo(x) }

    /** horizontalLineToRelative */
    fun i(dx: Float): l = apply { builder.horizontalLineToRelative(dx) }

    /** verticalLineTo */
    fun r(y: Float): l = apply { builder.verticalLineTo(y) }

    /** verticalLineToRelative */
    fun s(dy: Float): l = apply { builder.verticalLineToRelative(dy) }

    /** curveTo */
    fun f(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): l =
        apply { builder.curveTo(x1, y1, x2, y2, x3, y3) }

    /** curveToRelative */
    fun g(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): l =
        apply { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }

    /** reflectiveCurveTo */
    fun n(x1: Float, y1: Float, x2: Float, y2: Float): l = apply { builder.reflectiveCurveTo(x1, y1, x2, y2) }

    /** reflectiveCurveToRelative */
    fun o(dx1: Float, dy1: Float, dx2: Float, dy2: Float): l =
        apply { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }

    /** close */
    fun e(): l = apply { builder.close() }
}
