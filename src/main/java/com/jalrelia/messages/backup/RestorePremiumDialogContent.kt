/*
 * Two composable buttons for the restore premium dialog. The first remembers an
 * IndexedBackupSupplier with 1 and showRestorePremiumDialog, created once per slot, and passes it
 * with the cancel label to p2_2.i; its companion clears the dialog flag. The second remembers a
 * PairedBackupSupplier with onOpenPremium, the dialog state and 0, rebuilt whenever onOpenPremium
 * changes, and passes it with the go-premium label. Its companion clears the flag and then calls
 * onOpenPremium.
 */
package com.jalrelia.messages.backup

import S.p2_2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

internal class RestorePremiumDialogContent(
    private val showRestorePremiumDialog: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            composer.startReplaceGroup(5004770)
            var onDismissRequest = composer.rememberedValue()
            // No key is checked, so the supplier is built once and keeps the first
            // showRestorePremiumDialog.
            if (onDismissRequest === Composer.Empty) {
                onDismissRequest = IndexedBackupSupplier(1, showRestorePremiumDialog)
                composer.updateRememberedValue(onDismissRequest)
            }
            composer.endReplaceGroup()
            p2_2.i(
                onDismissRequest as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                BackupScreenComposableSingletons.restorePremiumCancelButtonLabel,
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
        fun hideRestorePremiumDialog(showRestorePremiumDialog: MutableState<Any?>) {
            setRestorePremiumDialogShown(showRestorePremiumDialog, false)
        }
    }
}

/**
 * Confirm action of the restore premium dialog: hides the dialog, then opens premium.
 */
internal class RestorePremiumDialogConfirmContent(
    private val onOpenPremium: () -> Unit,
    private val showRestorePremiumDialog: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The same skip rule is written as an early return: only when changed's low two bits are 2
        // and the composer is skipping does it jump to the group end.
        if (changed and 3 == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        composer.startReplaceGroup(-1633490746)
        val invalid = composer.changed(onOpenPremium)
        var onClick = composer.rememberedValue()
        if (invalid || onClick === Composer.Empty) {
            // The new supplier is stored in the slot and then used as onClick. It is rebuilt only
            // when onOpenPremium changed or the slot was empty.
            val function = PairedBackupSupplier(onOpenPremium, showRestorePremiumDialog, 0)
            composer.updateRememberedValue(function)
            onClick = function
        }
        composer.endReplaceGroup()
        p2_2.i(
            onClick as (() -> Unit),
            null,
            false,
            null,
            null,
            null,
            BackupScreenComposableSingletons.restorePremiumGoPremiumButtonLabel,
            composer,
            805306368,
            510,
        )
    }

    companion object {
        @JvmStatic
        fun openPremiumAndHideDialog(
            onOpenPremium: () -> Unit,
            showRestorePremiumDialog: MutableState<Any?>,
        ): Unit {
            // The dialog flag is cleared before onOpenPremium runs, the reverse of the order in
            // the method name.
            setRestorePremiumDialogShown(showRestorePremiumDialog, false)
            onOpenPremium()
            return Unit
        }
    }
}
