// androidx.compose.foundation.layout Spacer (b) and Modifier.height(IntrinsicSize.Min) (i), merged by R8
package B

import V.call
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object b_2 {
    /** Spacer(modifier); R8 put the composer first and dropped $changed. */
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) {
        composer.call { Spacer(modifier) }
    }

    /** Modifier.height(IntrinsicSize.Min), with the constant argument folded in by R8. */
    @JvmStatic
    fun i(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)
}
