package com.jalrelia.messages.backup

import S.p2_2
import V.Z_2
import V.l
import V.q_2
import k5.A_2
import k5.a
import V.*

internal class DeleteDialogContent(private val pendingDelete: Z_2) : (V.m_2, Int) -> Unit {
    override fun invoke(composer: V.m_2, changed: Int) {
        // Under mask 3 the value 2 means nothing changed, so the button may be skipped if the
        // composer allows it.
        if (changed and 3 == 2) {
            if (composer.x()) {
                composer.L()
                return
            }
        }
        composer.Q(5004770)
        var onClick = composer.G()
        // The dismiss lambda is built once and reused; only pendingDelete is captured, and it is
        // not rechecked.
        if (onClick === l.a) {
            val function = IndexedBackupSupplier(2, pendingDelete)
            composer.a0(function)
            onClick = function
        }
        composer.p(false)
        p2_2.i(
            onClick as (() -> A_2),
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
        /**
         * Clearing pendingDelete to null is what closes the delete dialog.
         */
        @JvmStatic
        fun dismissDeleteDialog(pendingDelete: Z_2): A_2 {
            setPendingDelete(pendingDelete, null)
            return A_2.a
        }
    }
}
