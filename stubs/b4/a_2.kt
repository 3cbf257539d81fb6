// the lazily built cache of the material icon AutoMirrored.Outlined.OpenInNew, which its caller builds on first use (in the icon library a private field)
package b4

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** AutoMirrored.Outlined.OpenInNew, built by its caller on first use */
    @JvmField
    var o_3: ImageVector? = null
}
