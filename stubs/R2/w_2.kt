// coil.compose.AsyncImage(model, contentDescription = null, modifier, contentScale = ContentScale.Crop), R8-specialised to (model, modifier), called with the caller's composer
package R2

import V.call
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object w_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(model: Any?, modifier: Modifier, composer: Composer, changed: Int) {
        composer.call { AsyncImage(model = model, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop) }
    }
}
