/*
 * Supplies the cancel button of the delete dialog, whose click handler is an IndexedBackupSupplier
 * remembered around pendingDelete. dismissDeleteDialog clears the pending delete by setting it to
 * null.
 */
package com.jalrelia.messages.backup

import S.p2_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

internal class DeleteDialogContent(private val pendingDelete: MutableState<Any?>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // With no tracked parameters, the body skips only when changed has bit 1 set and bit 0
        // clear, and the composer is skipping.
        if (changed and 3 == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        composer.startReplaceGroup(5004770)
        var onClick = composer.rememberedValue()
        // The handler is built only on an empty slot, so it keeps the pendingDelete instance
        // captured on first composition.
        if (onClick === Composer.Empty) {
            val function = IndexedBackupSupplier(2, pendingDelete)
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
            BackupScreenComposableSingletons.deleteCancelButtonLabel,
            composer,
            805306374,
            510,
        )
    }

    companion object {
        @JvmStatic
        fun dismissDeleteDialog(pendingDelete: MutableState<Any?>): Unit {
            // Setting the pending item to null is how this dismissal is expressed.
            setPendingDelete(pendingDelete, null)
            return Unit
        }
    }
}
