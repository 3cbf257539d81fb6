// material-icons Outlined.Language getter (z), and the Outlined.CloudDone cache field (b), merged by R8
package z5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Language
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** Outlined.CloudDone, built by its caller on first use */
    @JvmField
    var b: ImageVector? = null

    /** Icons.Outlined.Language: the language row and hero */
    @JvmStatic
    fun z(): ImageVector = Icons.Outlined.Language
}
