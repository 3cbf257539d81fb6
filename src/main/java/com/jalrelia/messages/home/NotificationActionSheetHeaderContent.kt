package com.jalrelia.messages.home

import B.k
import B.p_2
import B.s0_2
import B.u0_2
import B.RowScopeWeight as v0_2
import B.x_2

import F0.h_2
import F0.i_2
import F0.j_2

import R2.w_2

import S.S1_2
import S.e5_2
import S.f5_2
import S.p2_2
import S.w0_2
import S.z4_2

import V.R0_2
import V.S0_2
import V.j0_2
import V.m_2
import V.q_2

import androidx.compose.foundation.layout.c_2

import com.jalrelia.messages.AppResources
import com.jalrelia.messages.core.db.NotificationEntity
import com.jalrelia.messages.core.ui.CachedAppIcon
import com.jalrelia.messages.core.ui.formatRelativeTime

import java.io.File
import V.*
import S.*

/**
 * Header body of the notification action sheet: a full-width column holding a row with the app
 * icon, name, relative post time and a favorite marker, then a divider that shows only while the
 * header is stuck.
 */
internal class NotificationActionSheetHeaderContent(
    private val notification: NotificationEntity,
    private val iconFile: File?,
    private val appName: String,
    private val headerStuck: R0_2,
) : (m_2, Int) -> Unit {
    public override fun invoke(
        composer: m_2,
        changed: Int,
    ) {
        // Bits 0-1 of changed are the stability flags for this lambda; the value 2 means nothing
        // changed, so when the composer allows skipping the whole body is skipped.
        if ((changed and 3) == 2) {
            if (composer.x()) {
                composer.L()
                return
            }
        }
        val rowModifier: h0.q_2 = c_2.c(h0.n_2.a, 1.0f)
        val columnMeasurePolicy: B.z_2 = x_2.a(k.c, h0.b_2.x, composer, 0)
        val columnKey: Int = composer.P
        val columnLocals: j0_2 = composer.m()
        val columnModifier: h0.q_2 = h0.a_2.c(composer, rowModifier)
        val nodeFactory: i_2 = j_2.b
        // Each layout node below follows the same sequence: start the node, create it when
        // inserting or reuse it otherwise, then set measure policy, locals, composite key and
        // modifier, in that order.
        composer.U()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.d0()
        }
        val setMeasurePolicy: h_2 = j_2.f
        V.d_2.R(composer, columnMeasurePolicy, setMeasurePolicy)
        val setLocals: h_2 = j_2.e
        V.d_2.R(composer, columnLocals, setLocals)
        val setCompositeKey: h_2 = j_2.g
        // The composite key is written only on insert or when the stored key differs, so a reused
        // node does not rewrite it every recomposition.
        if (composer.O || composer.G() != columnKey) {
            kotlin.jvm.internal.k.l(columnKey, composer, columnKey, setCompositeKey)
        }
        val setModifier: h_2 = j_2.d
        V.d_2.R(composer, columnModifier, setModifier)
        // 20 horizontal and 8 vertical padding around the icon-and-text row.
        val paddingModifier: h0.q_2 = androidx.compose.foundation.layout.b_2.j(h0.n_2.a, 20f, 8f)
        val rowMeasurePolicy: u0_2 = s0_2.b(k.a, h0.b_2.v, composer, 48)
        val rowKey: Int = composer.P
        val rowLocals: j0_2 = composer.m()
        val rowContentModifier: h0.q_2 = h0.a_2.c(composer, paddingModifier)
        composer.U()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.d0()
        }
        V.d_2.R(composer, rowMeasurePolicy, setMeasurePolicy)
        V.d_2.R(composer, rowLocals, setLocals)
        if (composer.O || composer.G() != rowKey) {
            kotlin.jvm.internal.k.l(rowKey, composer, rowKey, setCompositeKey)
        }
        V.d_2.R(composer, rowContentModifier, setModifier)
        val badgeModifier: h0.q_2 = c_2.l(h0.n_2.a, 48f)
        // Icon box fixed at 48 on both sides so the badge can be aligned to one corner of it.
        val boxMeasurePolicy: D0.H_2 = p_2.e(h0.b_2.p, false)
        val boxKey: Int = composer.P
        val boxLocals: j0_2 = composer.m()
        val boxContentModifier: h0.q_2 = h0.a_2.c(composer, badgeModifier)
        composer.U()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.d0()
        }
        V.d_2.R(composer, boxMeasurePolicy, setMeasurePolicy)
        V.d_2.R(composer, boxLocals, setLocals)
        if (composer.O || composer.G() != boxKey) {
            kotlin.jvm.internal.k.l(boxKey, composer, boxKey, setCompositeKey)
        }
        V.d_2.R(composer, boxContentModifier, setModifier)
        val boxScope: androidx.compose.foundation.layout.a_2 = androidx.compose.foundation.layout.a_2.a
        // The groups with fixed keys let the composer tell the loaded-file branch from the
        // cached-icon branch; each group must close before the box node closes.
        if (iconFile != null) {
            composer.Q(-190478331)
            w_2.b(iconFile, p6.b_2.q(c_2.l(h0.n_2.a, 48f), H.e_2.a), composer, 1572912)
            // The small 18-size badge overlays the loaded icon so the originating app stays
            // recognisable.
            AppIconBadge(notification.packageName, boxScope.a(h0.n_2.a, h0.b_2.t), 18f, composer, 384, 0)
            composer.p(false)
        } else {
            composer.Q(-189668766)
            CachedAppIcon(notification.packageName, 48f, 0.0f, composer, 48, 4)
            composer.p(false)
        }
        // Closes the icon box node; each true close matches one node started above.
        composer.p(true)
        // 12 of horizontal space between the icon box and the text column.
        B.b_2.b(composer, c_2.p(12f))
        val textColumnModifier: h0.q_2 = v0_2.a()
        val textColumnMeasurePolicy: B.z_2 = x_2.a(k.c, h0.b_2.x, composer, 0)
        val textColumnKey: Int = composer.P
        val textColumnLocals: j0_2 = composer.m()
        val textColumnContentModifier: h0.q_2 = h0.a_2.c(composer, textColumnModifier)
        composer.U()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.d0()
        }
        V.d_2.R(composer, textColumnMeasurePolicy, setMeasurePolicy)
        V.d_2.R(composer, textColumnLocals, setLocals)
        if (composer.O || composer.G() != textColumnKey) {
            kotlin.jvm.internal.k.l(textColumnKey, composer, textColumnKey, setCompositeKey)
        }
        V.d_2.R(composer, textColumnContentModifier, setModifier)
        val typographyLocal: S0_2 = f5_2.a
        // The app name comes first and the relative time below it in the secondary color, with a
        // smaller style.
        z4_2.b(appName, null, 0L, 0L, T0.k.q, 0L, null, 0L, 0, false, 0, 0, (composer.k(typographyLocal) as e5_2).h, composer, 196608, 0, 65502)
        val colorSchemeLocal: S0_2 = w0_2.a
        z4_2.b(formatRelativeTime(notification.postedAt), null, (composer.k(colorSchemeLocal) as S.u0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typographyLocal) as e5_2).l, composer, 0, 0, 65530)
        composer.p(true)
        composer.Q(-1924073395)
        // The favorite marker takes space only when the notification is marked favorite; the
        // surrounding group is opened either way so slot layout stays stable.
        if (notification.isFavorite) {
            S1_2.a(a.a_2.a0(), f3.a_2.N(composer, AppResources.string.action_favorite), c_2.l(h0.n_2.a, 24f), (composer.k(colorSchemeLocal) as S.u0_2).a, composer, 384, 0)
        }
        composer.p(false)
        // Closes the row; the outer column stays open so the divider sits under the whole row.
        composer.p(true)
        composer.Q(1552079138)
        // Divider under the header once it sticks to the top of the list
        if (isHeaderStuck(headerStuck)) {
            // Divider color is the outline color at 40% alpha.
            p2_2.d(null, 0.0f, o0.u_2.b(0.4f, (composer.k(colorSchemeLocal) as S.u0_2).B), composer, 0, 3)
        }
        composer.p(false)
        // Closes the outer column.
        composer.p(true)
    }
}
