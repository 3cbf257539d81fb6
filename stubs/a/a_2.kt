// material-icons getters Filled.Star (a0), Outlined.Security (Y) and Outlined.DeleteForever (U), merged by R8
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.DeleteForever
import androidx.compose.material.icons.outlined.Security
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** Icons.Filled.Star: a favourite message, and the favourites row */
    @JvmStatic
    fun a0(): ImageVector = Icons.Filled.Star

    /** Icons.Outlined.Security: the permissions row */
    @JvmStatic
    fun Y(): ImageVector = Icons.Outlined.Security

    /** Icons.Outlined.DeleteForever: the clear-all-data row */
    @JvmStatic
    fun U(): ImageVector = Icons.Outlined.DeleteForever
}
