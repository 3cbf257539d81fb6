// androidx.compose.runtime.Composer.Companion: l.a is Composer.Empty, the marker of an empty slot
package V

import androidx.compose.runtime.Composer

object l {
    @JvmField
    val a: Any = Composer.Empty
}
