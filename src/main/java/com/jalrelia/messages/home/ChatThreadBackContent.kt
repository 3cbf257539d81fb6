/*
 * Wraps a back callback as a composable lambda that passes it, with a shared back icon, to p2_2.e,
 * and skips that call when Compose reports nothing changed.
 */
package com.jalrelia.messages.home

import S.p2_2
import androidx.compose.runtime.Composer

internal class ChatThreadBackContent(
    private val onBack: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low bits equal 2 and the composer is skipping, the previous output is reused
        // through skipToGroupEnd.
        if ((changed and 3) != 2 || !composer.skipping) {
            p2_2.e(
                onBack,
                null,
                false,
                null,
                `ComposableSingletons$ChatThreadScreenKt`.backIcon,
                composer,
                196608,
                30,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
