// androidx.compose.ui.draw.clip (q) and the material-icons Outlined.Category getter (D), merged by R8
package p6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Category
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    /** Modifier.clip(shape) */
    @JvmStatic
    fun q(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Icons.Outlined.Category: the categories row and hero */
    @JvmStatic
    fun D(): ImageVector = Icons.Outlined.Category
}
