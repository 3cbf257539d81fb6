// androidx.compose.runtime.internal.rememberComposableLambda(key, tracked = true, block), R8 having put the composer last and dropped tracked
package d0

import V.call
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

object f_2 {
    @JvmStatic
    fun b(key: Int, block: Any, composer: Composer): ComposableLambda =
        composer.call { rememberComposableLambda(key, true, block) }
}
