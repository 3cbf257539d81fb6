// androidx.compose.material3.ListItemDefaults.colors(containerColor = ...): R8 kept only the container colour
package S

import V.call
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object W1_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(containerColor: Long, composer: Composer, default: Int): ListItemColors =
        composer.call { ListItemDefaults.colors(containerColor = Color(containerColor.toULong())) }
}
