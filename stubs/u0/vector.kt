// androidx.compose.ui.graphics.vector: ImageVector (e_2), the material icon ImageVector.Builder (d_2), DefaultFillType (A_2.a) and the PathNodes MoveTo (l), RelativeMoveTo (r_2) and RelativeArcTo (n_2)
package u0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias e_2 = ImageVector

object A_2 {
    /** DefaultFillType (PathFillType.NonZero) */
    val a: PathFillType = DefaultFillType
}

/** The builder of a material icon: ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror). */
class d_2(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = autoMirror,
    )

    /** build() */
    fun b(): ImageVector = builder.build()

    companion object {
        /** A material icon path: builder.addPath(nodes, fill = fill) with the material stroke defaults. */
        @JvmStatic
        fun a(builder: d_2, pathData: List<PathNode>, fill: Brush) {
            builder.builder.addPath(
                pathData = pathData,
                pathFillType = DefaultFillType,
                fill = fill,
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
            )
        }
    }
}

/** PathNode.MoveTo(x, y) */
fun l(x: Float, y: Float): PathNode = PathNode.MoveTo(x, y)

/** PathNode.RelativeMoveTo(dx, dy) */
fun r_2(dx: Float, dy: Float): PathNode = PathNode.RelativeMoveTo(dx, dy)

/** PathNode.RelativeArcTo(1.5f, 1.5f, 0f, true, true, dx, 0f): half of a 3-wide circle, R8 having folded the constant arguments */
fun n_2(dx: Float): PathNode = PathNode.RelativeArcTo(1.5f, 1.5f, 0f, true, true, dx, 0f)
