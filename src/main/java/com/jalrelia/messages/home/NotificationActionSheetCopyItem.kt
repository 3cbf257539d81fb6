package com.jalrelia.messages.home

import E2.x_2

import androidx.compose.runtime.Composer

import com.jalrelia.messages.AppResources

import o0.T_2
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Action row that copies the notification content.
 */
internal class NotificationActionSheetCopyItem(
    private val onCopy: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    public override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Builds the icon vector on first use and caches it
        var copyIcon = x_2.b
        // The vector is built once and stored in a static field; later compositions reuse it.
        if (copyIcon == null) {
            // Not auto-mirrored, so the copy glyph looks the same in right-to-left layouts.
            val builder = u0.d_2("Outlined.ContentCopy", false)
            val fill = T_2(o0.u_2.b)
            val pathBuilder = I2.l(4)
            pathBuilder.l(16.0f, 1.0f)
            pathBuilder.j(4.0f, 1.0f)
            pathBuilder.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            pathBuilder.s(14.0f)
            pathBuilder.i(2.0f)
            pathBuilder.j(4.0f, 3.0f)
            pathBuilder.i(12.0f)
            pathBuilder.j(16.0f, 1.0f)
            pathBuilder.e()
            pathBuilder.l(19.0f, 5.0f)
            pathBuilder.j(8.0f, 5.0f)
            pathBuilder.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            pathBuilder.s(14.0f)
            pathBuilder.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            pathBuilder.i(11.0f)
            pathBuilder.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            pathBuilder.j(21.0f, 7.0f)
            pathBuilder.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            pathBuilder.e()
            pathBuilder.l(19.0f, 21.0f)
            pathBuilder.j(8.0f, 21.0f)
            pathBuilder.j(8.0f, 7.0f)
            pathBuilder.i(11.0f)
            pathBuilder.s(14.0f)
            pathBuilder.e()
            u0.d_2.a(builder, pathBuilder.l_2, fill)
            copyIcon = builder.b()
            x_2.b = copyIcon
        }
        SheetAction(copyIcon, f3.a_2.N(composer, AppResources.string.action_copy), onCopy, composer, 0)
    }
}
