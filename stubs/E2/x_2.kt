// the lazily built cache of the material icon Outlined.ContentCopy, which its caller builds on first use (in the icon library a private field)
package E2

import androidx.compose.ui.graphics.vector.ImageVector

object x_2 {
    /** Outlined.ContentCopy, built by its caller on first use */
    @JvmField
    var b: ImageVector? = null
}
