package com.jalrelia.messages.settings

import B.p_2
import S.S1_2
import S.u0_2
import S.w0_2
import V.*
import S.*

@Suppress("FunctionName")
internal class PermissionStatusIconContent(
    private val icon: u0.e_2,
    private val enabled: Boolean,
) : (V.m_2, Int) -> Unit {
    override fun invoke(composer: V.m_2, changed: Int) {
        // Skipped entirely when the parent reports no change and skipping is allowed.
        if ((changed and 0b11) == 0b10 && (composer as V.q_2).x()) {
            composer.L()
            return
        }

        val topStart = h0.b_2.p
        val modifier = h0.n_2.a
        val boxPolicy = p_2.e(topStart, false)
        val c = composer as V.q_2
        val compositeKeyHash = c.P
        val localMap = c.m()
        val materialized = h0.a_2.c(composer, modifier)
        val constructor = F0.j_2.b
        // Box node setup: a new node is created on insertion, otherwise the existing one is reused
        // before its policy, locals and modifier are set.
        c.U()
        if (c.O) {
            c.l(constructor)
        } else {
            c.d0()
        }
        V.d_2.R(composer, boxPolicy, F0.j_2.f)
        V.d_2.R(composer, localMap, F0.j_2.e)
        val setKeyHash = F0.j_2.g
        if (c.O || c.G() != compositeKeyHash) {
            kotlin.jvm.internal.k.l(compositeKeyHash, c, compositeKeyHash, setKeyHash)
        }
        V.d_2.R(composer, materialized, F0.j_2.d)
        val tint: Long
        // Enabled uses colour slot a and disabled uses w; each branch opens its own group so
        // switching enabled swaps groups instead of mixing slots.
        if (enabled) {
            c.Q(1055133372)
            tint = (c.k(w0_2.a) as u0_2).a
            c.p(false)
        } else {
            c.Q(1055235486)
            tint = (c.k(w0_2.a) as u0_2).w
            c.p(false)
        }
        S1_2.a(icon, null, null, tint, composer, 48, 4)
        // Closes the box node started by c.U().
        c.p(true)
    }
}
