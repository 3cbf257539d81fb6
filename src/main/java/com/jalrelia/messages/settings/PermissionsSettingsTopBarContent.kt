/*
 * Top-bar content that forwards onBack and the shared permissionsBackIcon to p2_2.e, skipped when
 * the low changed bits read 0b10 and the composer is skipping.
 */
package com.jalrelia.messages.settings

import S.p2_2
import androidx.compose.runtime.Composer

@Suppress("FunctionName")
internal class PermissionsSettingsTopBarContent(private val onBack: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        p2_2.e(
            onBack,
            null,
            false,
            null,
            `ComposableSingletons$SettingsScreensKt`.permissionsBackIcon,
            composer,
            196608,
            30,
        )
    }
}
