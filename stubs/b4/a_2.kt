// material-icons getters Outlined.Delete (s), Outlined.NotificationsNone (w) and Outlined.Storage (x), and the AutoMirrored.Outlined.OpenInNew cache field (o_3), merged by R8
package b4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.NotificationsNone
import androidx.compose.material.icons.outlined.Storage
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** AutoMirrored.Outlined.OpenInNew, built by its caller on first use */
    @JvmField
    var o_3: ImageVector? = null

    /** Icons.Outlined.Delete: the delete buttons */
    @JvmStatic
    fun s(): ImageVector = Icons.Outlined.Delete

    /** Icons.Outlined.NotificationsNone: the home screen's empty state */
    @JvmStatic
    fun w(): ImageVector = Icons.Outlined.NotificationsNone

    /** Icons.Outlined.Storage: the storage and log-size rows */
    @JvmStatic
    fun x(): ImageVector = Icons.Outlined.Storage
}
