/*
 * Composable button for the limit dialog: it remembers an IndexedBackupSupplier built with 0 and
 * showLimitDialog, and passes it with the limitCancelButtonLabel content to p2_2.i. The
 * companion's hideLimitDialog marks the limit dialog as not shown.
 */
package com.jalrelia.messages.backup

import S.p2_2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

internal class LimitDialogConfirmContent(
    private val showLimitDialog: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            composer.startReplaceGroup(5004770)
            var onClick = composer.rememberedValue()
            // No key is checked, so the supplier is created once per slot and keeps the
            // showLimitDialog seen at first composition.
            if (onClick === Composer.Empty) {
                onClick = IndexedBackupSupplier(0, showLimitDialog)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            p2_2.i(
                onClick as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                BackupScreenComposableSingletons.limitCancelButtonLabel,
                composer,
                805306374,
                510
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmStatic
        fun hideLimitDialog(showLimitDialog: MutableState<Any?>) {
            setLimitDialogShown(showLimitDialog, false)
        }
    }
}
