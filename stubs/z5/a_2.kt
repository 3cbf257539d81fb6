// the lazily built cache of the material icon Outlined.CloudDone, which its caller builds on first use (in the icon library a private field)
package z5

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** Outlined.CloudDone, built by its caller on first use */
    @JvmField
    var b: ImageVector? = null
}
