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
            val composerImpl = composer as q_2
            if (composerImpl.x()) {
                composerImpl.L()
                return
            }
        }
        val composerImpl = composer as q_2
        composerImpl.Q(5004770)
        var listenerF = composerImpl.G()
        // The dismiss lambda is built once and reused; only pendingDelete is captured, and it is
        // not rechecked.
        if (listenerF === l.a) {
            val function = IndexedBackupSupplier(2, pendingDelete)
            composerImpl.a0(function)
            listenerF = function
        }
        composerImpl.p(false)
        p2_2.i(
            listenerF as (() -> A_2),
            null,
            false,
            null,
            null,
            null,
            BackupScreenComposableSingletons.firstCancelButtonLabel,
            composerImpl,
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
