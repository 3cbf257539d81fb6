package com.jalrelia.messages.backup

import S.p2_2

import V.Z_2
import V.l
import V.m_2
import V.q_2
import V.*

/**
 * Dismiss action of the limit dialog; it only hides the dialog.
 */
internal class LimitDialogConfirmContent(
    private val showLimitDialog: Z_2,
) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        if (changed and 3 != 2 || !composer.x()) {
            composer.Q(5004770)
            // Remembered once because it captures only the state holder.
            var onClick = composer.G()
            if (onClick === l.a) {
                onClick = IndexedBackupSupplier(0, showLimitDialog)
                composer.a0(onClick)
            }
            composer.p(false)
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
            composer.L()
        }
    }

    companion object {
        @JvmStatic
        fun hideLimitDialog(showLimitDialog: Z_2) {
            setLimitDialogShown(showLimitDialog, false)
        }
    }
}
