// androidx.compose.ui.res.stringResource (N, M; R8 put the composer first or last), called with the caller's composer
package f3

import V.call
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object a_2 {
    /** stringResource(id) */
    @JvmStatic
    fun N(composer: Composer, id: Int): String = composer.call { stringResource(id) }

    /** stringResource(id, *formatArgs) */
    @JvmStatic
    fun M(id: Int, formatArgs: Array<out Any>, composer: Composer): String =
        composer.call { stringResource(id, *formatArgs) }
}
