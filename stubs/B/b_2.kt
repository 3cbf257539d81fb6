// androidx.compose.foundation.layout.Spacer (b), called with the caller's composer
package B

import V.call
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object b_2 {
    /** Spacer(modifier); R8 put the composer first and dropped $changed. */
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) {
        composer.call { Spacer(modifier) }
    }
}
