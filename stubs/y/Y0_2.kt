// androidx.compose.foundation.gestures.detectTapGestures(onTap = ...), R8-reduced to (scope, onDoubleTap, onTap)
package y

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object Y0_2 {
    @JvmStatic
    suspend fun d(scope: PointerInputScope, onDoubleTap: ((Offset) -> Unit)?, onTap: (Offset) -> Unit) {
        scope.detectTapGestures(onDoubleTap = onDoubleTap, onTap = onTap)
    }
}
