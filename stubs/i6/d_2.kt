// material-icons Outlined.WorkspacePremium getter (D), and the Outlined.FolderOpen cache field (b), merged by R8
package i6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.WorkspacePremium
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    /** Outlined.FolderOpen, built by its caller on first use */
    @JvmField
    var b: ImageVector? = null

    /** Icons.Outlined.WorkspacePremium: the premium row and cards */
    @JvmStatic
    fun D(): ImageVector = Icons.Outlined.WorkspacePremium
}
