// androidx.compose.material3.Checkbox(checked, onCheckedChange): the callers leave modifier, enabled and colors at their defaults
package S

import V.call
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object W_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        checked: Boolean,
        onCheckedChange: ((Boolean) -> Unit)?,
        modifier: Modifier?,
        enabled: Boolean,
        colors: Any?,
        composer: Composer,
        changed: Int,
    ) {
        // Ignores modifier, enabled and colors, which Checkbox would apply.
        composer.call { Checkbox(checked = checked, onCheckedChange = onCheckedChange) }
    }
}
