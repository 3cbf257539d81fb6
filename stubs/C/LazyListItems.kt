// androidx.compose.foundation.lazy.LazyListScope: item(content) (b) and items(count, key, contentType, itemContent) (O) with the content held as a plain object
package C

import V.asComposable
import androidx.compose.foundation.lazy.LazyListScope

/**
 * item(content = content): the static LazyListScope.item$default(scope, key, contentType,
 * content, mask), R8 having removed key and contentType, which [mask] marks as left out.
 */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.b(content: Any, mask: Int) = item(content = content.asComposable())

/** items(count, key, contentType, itemContent) */
fun LazyListScope.O(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, itemContent.asComposable())
