// material-icons Outlined.Apps getter (t), and the Outlined.Palette cache field (e), merged by R8
package d4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Apps
import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    /** Outlined.Palette, built by its caller on first use */
    @JvmField
    var e: ImageVector? = null

    /** Icons.Outlined.Apps: the placeholder of an app icon that cannot be loaded */
    @JvmStatic
    fun t(): ImageVector = Icons.Outlined.Apps
}
