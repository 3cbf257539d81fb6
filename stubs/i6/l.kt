// material-icons Outlined.Block (r) and Filled.Groups (t) getters, and the Outlined.School cache field (n), merged by R8
package i6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.outlined.Block
import androidx.compose.ui.graphics.vector.ImageVector

object l {
    /** Outlined.School, built by its caller on first use */
    @JvmField
    var n: ImageVector? = null

    /** Icons.Outlined.Block: the blacklist row */
    @JvmStatic
    fun r(): ImageVector = Icons.Outlined.Block

    /** Icons.Filled.Groups: the avatar of a group thread */
    @JvmStatic
    fun t(): ImageVector = Icons.Filled.Groups
}
