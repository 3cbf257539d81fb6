// the lazily built cache of the material icon Outlined.School, which its caller builds on first use (in the icon library a private field)
package i6

import androidx.compose.ui.graphics.vector.ImageVector

object l {
    /** Outlined.School, built by its caller on first use */
    @JvmField
    var n: ImageVector? = null
}
