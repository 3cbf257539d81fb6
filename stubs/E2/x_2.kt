// material-icons Filled.MoreVert getter (B), and the cache field of the inlined Outlined.ContentCopy builder (b)
package E2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.vector.ImageVector

object x_2 {
    /** Outlined.ContentCopy, built by its caller on first use */
    @JvmField
    var b: ImageVector? = null

    /** Icons.Filled.MoreVert: the overflow-menu button */
    @JvmStatic
    fun B(): ImageVector = Icons.Filled.MoreVert
}
