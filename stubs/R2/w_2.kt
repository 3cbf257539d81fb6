// coil.compose.AsyncImage(model, contentDescription = null, modifier, contentScale = ContentScale.Crop), R8-specialised to (model, modifier)
package R2

import V.call
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object w_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(model: Any?, modifier: Modifier, composer: Composer, changed: Int) {
        composer.call { b(model, modifier) }
    }

    /** The same call from composable code; its JVM form would clash with the one above. */
    @Composable
    @JvmName("asyncImage")
    fun b(model: Any?, modifier: Modifier) {
        AsyncImage(model = model, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
    }
}
