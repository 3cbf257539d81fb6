// material-icons getters AutoMirrored.Filled.ArrowBack (u) and Outlined.Backup (x), and kotlin.collections.listOf(element) (G), merged by R8
package D2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Backup
import androidx.compose.ui.graphics.vector.ImageVector

object J_2 {
    /** Icons.AutoMirrored.Filled.ArrowBack: the navigation icon of every top bar */
    @JvmStatic
    fun u(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** Icons.Outlined.Backup: the backup row, and the backup hero while no folder is chosen */
    @JvmStatic
    fun x(): ImageVector = Icons.Outlined.Backup

    /** listOf(element) */
    @JvmStatic
    fun <T> G(element: T): List<T> = listOf(element)
}
