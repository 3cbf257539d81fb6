// androidx.compose.runtime.Updater: d_2.R(composer, value, setter) is Updater(composer).set(value, setter) on a layout node
package V

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object d_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun R(composer: Composer, value: Any?, block: Function2<*, *, Unit>) {
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }
}
