/*
 * Composable content for back navigation: unless the composer may skip this group, it passes
 * onBack and the shared navigationIcon content to p2_2.e; otherwise it skips to the group end.
 */
package com.jalrelia.messages.backup

import S.p2_2

import androidx.compose.runtime.Composer

internal class BackNavigationContent(
    private val onBack: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            p2_2.e(
                onBack,
                null,
                false,
                null,
                BackupScreenComposableSingletons.navigationIcon,
                composer,
                196608,
                30
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
