// the lazily built cache of the material icon Outlined.FolderOpen, which its caller builds on first use (in the icon library a private field)
package i6

import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    /** Outlined.FolderOpen, built by its caller on first use */
    @JvmField
    var b: ImageVector? = null
}
