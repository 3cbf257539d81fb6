// androidx.compose.ui.graphics.vector.ImageVector.Builder with the material icon defaults (d_2): the builder of the icons their callers draw inline
package u0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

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
            // Takes the fill from the caller; the library's materialPath always fills with solid
            // black.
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
