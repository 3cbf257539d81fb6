package com.jalrelia.messages.backup

import S.p2_2
import V.Z_2
import V.l
import V.q_2
import k5.A_2
import k5.a
import V.*

internal class RestorePremiumDialogContent(
    private val onOpenPremium: () -> Unit,
    private val showRestorePremiumDialog: Z_2,
) : (V.m_2, Int) -> Unit {
    override fun invoke(
        composer: V.m_2,
        changed: Int,
    ) {
        if (changed and 3 == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.x()) {
                composerImpl.L()
                return
            }
        }
        val composerImpl = composer as q_2
        composerImpl.Q(-1633490746)
        // The click lambda is rebuilt only when onOpenPremium changes; the dialog state holder is
        // not checked.
        val invalid = composerImpl.f(onOpenPremium)
        var onClick = composerImpl.G()
        if (invalid || onClick === l.a) {
            val function = { openPremiumAndHideDialog(onOpenPremium, showRestorePremiumDialog) }
            composerImpl.a0(function)
            onClick = function
        }
        composerImpl.p(false)
        p2_2.i(
            onClick as (() -> A_2),
            null,
            false,
            null,
            null,
            null,
            ComposableSingletons.openPremiumButtonContent,
            composerImpl,
            805306368,
            510,
        )
    }

    private companion object {
        private fun openPremiumAndHideDialog(
            onOpenPremium: () -> Unit,
            showRestorePremiumDialog: Z_2,
        ): A_2 {
            // The dialog is hidden before premium opens, so it is already closed when the premium
            // screen appears.
            setShowRestorePremiumDialog(showRestorePremiumDialog, false)
            onOpenPremium()
            return A_2.a
        }
    }
}
