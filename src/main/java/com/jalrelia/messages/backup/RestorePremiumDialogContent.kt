package com.jalrelia.messages.backup

import S.p2_2

import V.Z_2
import V.l
import V.m_2
import V.q_2
import V.*

/**
 * Dismiss action of the restore premium dialog; dismissing only hides the dialog.
 */
internal class RestorePremiumDialogContent(
    private val showRestorePremiumDialog: Z_2,
) : Function2<m_2, Int, Unit> {
    override fun invoke(p0: m_2, p1: Int) {
        val composer = p0 as q_2
        val flags = p1
        if (flags and 3 != 2 || !composer.x()) {
            composer.Q(5004770)
            // The lambda is remembered in the slot table and created only when the slot is empty,
            // since it depends on nothing that changes.
            var onDismissRequest = composer.G()
            if (onDismissRequest === l.a) {
                onDismissRequest = { hideRestorePremiumDialog(showRestorePremiumDialog) }
                composer.a0(onDismissRequest)
            }
            composer.p(false)
            p2_2.i(
                onDismissRequest as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                `ComposableSingletons$BackupScreenKt`.INSTANCE.`getLambda$_1034725151$app_release`(),
                composer,
                805306374,
                510
            )
        } else {
            composer.L()
        }
    }

    companion object {
        /**
         * Clearing the shown flag is what hides the dialog.
         */
        private fun hideRestorePremiumDialog(showRestorePremiumDialog: Z_2) {
            setRestorePremiumDialogShown(showRestorePremiumDialog, false)
        }
    }
}
