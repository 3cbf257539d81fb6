package com.jalrelia.messages.settings

import androidx.compose.material3.Typography
import S.f5_2
import androidx.compose.material3.ColorScheme
import S.w0_2
import S.z4_2
import V.*
import S.*
import androidx.compose.runtime.Composer

@Suppress("FunctionName")
internal class PermissionStatusBadgeContent(
    private val enabled: Boolean,
    private val badge: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.x()) {
            composer.L()
            return
        }
        val textStyle = (composer.k(f5_2.a) as Typography).n
        val color: Long
        // The badge text takes the same a/w colour split as the status icon, so both stay in sync
        // for one enabled value.
        if (enabled) {
            composer.Q(-356736424)
            color = (composer.k(w0_2.a) as ColorScheme).a
            composer.p(false)
        } else {
            composer.Q(-356634310)
            color = (composer.k(w0_2.a) as ColorScheme).w
            composer.p(false)
        }
        // 10 horizontal and 4 vertical padding around the badge text.
        val padding = androidx.compose.foundation.layout.b_2.j(h0.n_2.a, 10f, 4f)
        z4_2.b(badge, padding, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528)
    }
}
