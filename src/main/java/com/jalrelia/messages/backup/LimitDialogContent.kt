/*
 * Composable go-premium button for the limit dialog: it remembers a PairedBackupSupplier holding
 * onOpenPremium, showLimitDialog and 1, and passes it with the limitGoPremiumButtonLabel content
 * to p2_2.i. The companion helper hides the dialog first and then calls onOpenPremium.
 */
package com.jalrelia.messages.backup

import S.p2_2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

internal class LimitDialogContent(
    private val onOpenPremium: () -> Unit,
    private val showLimitDialog: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            composer.startReplaceGroup(-1633490746)
            val invalid = composer.changed(onOpenPremium)
            var onClick = composer.rememberedValue()
            // The supplier is rebuilt on first composition or when onOpenPremium changed;
            // showLimitDialog is not a key.
            if (invalid || onClick === Composer.Empty) {
                onClick = PairedBackupSupplier(onOpenPremium, showLimitDialog, 1)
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
                BackupScreenComposableSingletons.limitGoPremiumButtonLabel,
                composer,
                805306368,
                510
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmStatic
        fun hideLimitDialogAndOpenPremium(
            onOpenPremium: () -> Unit,
            showLimitDialog: MutableState<Any?>,
        ) {
            // Hiding comes first, so the dialog flag is already false when onOpenPremium runs.
            setLimitDialogShown(showLimitDialog, false)
            onOpenPremium()
        }
    }
}
