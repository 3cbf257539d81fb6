// the lazily built cache of the material icon Outlined.Palette, which its caller builds on first use (in the icon library a private field)
package d4

import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    /** Outlined.Palette, built by its caller on first use */
    @JvmField
    var e: ImageVector? = null
}
