/*
 * Renders badge text in the theme's labelMedium style with 10 dp horizontal and 4 dp vertical
 * padding, coloured according to enabled.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.settings

import androidx.compose.material3.Typography
import S.f5_2
import androidx.compose.material3.ColorScheme
import S.w0_2
import S.z4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import S.a
import S.w

@Suppress("FunctionName")
internal class PermissionStatusBadgeContent(
    private val enabled: Boolean,
    private val badge: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Typography is read from the composition local f5_2.a and cast, so a different provided
        // type would throw here.
        val textStyle = (composer.consume(f5_2.a) as Typography).labelMedium
        val color: Long
        // enabled picks ColorScheme member a, otherwise w. Each branch has its own replace-group
        // key, so toggling enabled replaces the group instead of reusing its slots.
        if (enabled) {
            composer.startReplaceGroup(-356736424)
            color = (composer.consume(w0_2.a) as ColorScheme).a
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-356634310)
            color = (composer.consume(w0_2.a) as ColorScheme).w
            composer.endReplaceGroup()
        }
        val padding = Modifier.padding(10.dp, 4.dp)
        z4_2.b(badge, padding, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528)
    }
}
