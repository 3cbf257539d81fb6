/*
 * Row-scoped content that hands actionLabel to z4_2.b and reuses the earlier output when nothing
 * changed.
 */
package com.jalrelia.messages.settings

import androidx.compose.foundation.layout.RowScope
import S.z4_2
import androidx.compose.runtime.Composer

@Suppress("FunctionName")
internal class OutlinedButtonLabelContent(private val actionLabel: String) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // For example, changed = 16 passes the mask test (16 and 17 is 16), so a skipping composer
        // jumps to the group end.
        if ((changed and 0b10001) == 0b10000 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        z4_2.b(actionLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
}
