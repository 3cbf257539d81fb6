/*
 * Draws the header of the notification action sheet as a full-width vertical stack holding one
 * row, plus a divider below it when isHeaderStuck(headerStuck) is true. The row holds a 48dp icon
 * box, a 12dp gap, a text stack with the app name and relative post time, and a star for
 * favourites. Each layout node is emitted directly on the composer, opened with startReusableNode
 * and closed with endNode. The nesting is therefore fixed purely by the order of these calls.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.home

import B.p_2
import B.s0_2
import androidx.compose.ui.layout.MeasurePolicy
import B.RowScopeWeight
import B.x_2
import androidx.compose.runtime.InternalComposeApi

import F0.j_2

import R2.w_2

import S.S1_2
import androidx.compose.material3.Typography
import S.f5_2
import S.p2_2
import S.w0_2
import S.z4_2

import androidx.compose.runtime.State
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width

import com.jalrelia.messages.R
import com.jalrelia.messages.core.db.NotificationEntity
import com.jalrelia.messages.core.ui.CachedAppIcon
import com.jalrelia.messages.core.ui.formatRelativeTime

import java.io.File
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import S.B
import S.a
import S.s

/**
 * All four values are only read; headerStuck goes to isHeaderStuck and decides whether the divider
 * is drawn.
 */
internal class NotificationActionSheetHeaderContent(
    private val notification: NotificationEntity,
    private val iconFile: File?,
    private val appName: String,
    private val headerStuck: State<Any?>,
) : (Composer, Int) -> Unit {
    public override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Here the mask is 3 and the skip value 2: when they match and the composer is skipping,
        // the whole header keeps its previous output.
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val rowModifier: Modifier = Modifier.fillMaxWidth(1.0f)
        val columnMeasurePolicy: MeasurePolicy = x_2.a(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKey: Int = composer.compoundKeyHash
        val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val columnModifier: Modifier = h0.a_2.c(composer, rowModifier)
        val nodeFactory: Function0<*> = j_2.b
        // A node is created while the composer is inserting and reused in place otherwise; the
        // row, icon box and text stack below repeat this pattern.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy: Function2<*, *, Unit> = j_2.f
        V.d_2.R(composer, columnMeasurePolicy, setMeasurePolicy)
        val setLocals: Function2<*, *, Unit> = j_2.e
        V.d_2.R(composer, columnLocals, setLocals)
        val setCompositeKey: Function2<*, *, Unit> = j_2.g
        // The compound key update runs only on first insertion or when the remembered value no
        // longer matches, so a steady recomposition does not redo it.
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            kotlin.jvm.internal.k.l(columnKey, composer, columnKey, setCompositeKey)
        }
        val setModifier: Function2<*, *, Unit> = j_2.d
        V.d_2.R(composer, columnModifier, setModifier)
        // This insets the row's contents 20dp left and right and 8dp top and bottom.
        val paddingModifier: Modifier = Modifier.padding(20.dp, 8.dp)
        // Arrangement.Start with Alignment.CenterVertically lays the children out left to right,
        // centred on the row's vertical axis.
        val rowMeasurePolicy: MeasurePolicy = s0_2.b(Arrangement.Start, Alignment.CenterVertically, composer, 48)
        val rowKey: Int = composer.compoundKeyHash
        val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val rowContentModifier: Modifier = h0.a_2.c(composer, paddingModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        V.d_2.R(composer, rowMeasurePolicy, setMeasurePolicy)
        V.d_2.R(composer, rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowKey) {
            kotlin.jvm.internal.k.l(rowKey, composer, rowKey, setCompositeKey)
        }
        V.d_2.R(composer, rowContentModifier, setModifier)
        // The icon box is fixed at 48dp square.
        val badgeModifier: Modifier = Modifier.size(48.dp)
        val boxMeasurePolicy: MeasurePolicy = p_2.e(Alignment.TopStart, false)
        val boxKey: Int = composer.compoundKeyHash
        val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val boxContentModifier: Modifier = h0.a_2.c(composer, badgeModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        V.d_2.R(composer, boxMeasurePolicy, setMeasurePolicy)
        V.d_2.R(composer, boxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxKey) {
            kotlin.jvm.internal.k.l(boxKey, composer, boxKey, setCompositeKey)
        }
        V.d_2.R(composer, boxContentModifier, setModifier)
        val boxScope: androidx.compose.foundation.layout.a_2 = androidx.compose.foundation.layout.a_2.a
        // With an icon file, the box shows that image clipped to a circle plus AppIconBadge for
        // the package, pinned to the box's bottom-end corner. Without one it shows only
        // CachedAppIcon for the package at 48. The two branches use separate replace-group keys.
        if (iconFile != null) {
            composer.startReplaceGroup(-190478331)
            w_2.b(iconFile, Modifier.size(48.dp).clip(CircleShape), composer, 1572912)
            AppIconBadge(notification.packageName, boxScope.a(Modifier, Alignment.BottomEnd), 18f, composer, 384, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-189668766)
            CachedAppIcon(notification.packageName, 48f, 0.0f, composer, 48, 4)
            composer.endReplaceGroup()
        }
        // This closes the icon box, so the spacer and text stack that follow become further
        // children of the row.
        composer.endNode()
        B.b_2.b(composer, Modifier.width(12.dp))
        val textColumnModifier: Modifier = RowScopeWeight.a()
        val textColumnMeasurePolicy: MeasurePolicy = x_2.a(Arrangement.Top, Alignment.Start, composer, 0)
        val textColumnKey: Int = composer.compoundKeyHash
        val textColumnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val textColumnContentModifier: Modifier = h0.a_2.c(composer, textColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        V.d_2.R(composer, textColumnMeasurePolicy, setMeasurePolicy)
        V.d_2.R(composer, textColumnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != textColumnKey) {
            kotlin.jvm.internal.k.l(textColumnKey, composer, textColumnKey, setCompositeKey)
        }
        V.d_2.R(composer, textColumnContentModifier, setModifier)
        val typographyLocal: ProvidableCompositionLocal<*> = f5_2.a
        z4_2.b(appName, null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, (composer.consume(typographyLocal) as Typography).titleMedium, composer, 196608, 0, 65502)
        val colorSchemeLocal: ProvidableCompositionLocal<*> = w0_2.a
        // The second line is notification.postedAt passed through formatRelativeTime, given
        // Typography.bodySmall.
        z4_2.b(formatRelativeTime(notification.postedAt), null, (composer.consume(colorSchemeLocal) as ColorScheme).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(typographyLocal) as Typography).bodySmall, composer, 0, 0, 65530)
        // This closes the text stack, so the star below is the row's last child.
        composer.endNode()
        // The group opens whether or not the star is shown, keeping the slot layout the same in
        // both states; the star appears only when isFavorite is true.
        composer.startReplaceGroup(-1924073395)
        if (notification.isFavorite) {
            S1_2.a(Icons.Filled.Star, f3.a_2.N(composer, R.string.action_favorite), Modifier.size(24.dp), (composer.consume(colorSchemeLocal) as ColorScheme).a, composer, 384, 0)
        }
        composer.endReplaceGroup()
        // This closes the row; the divider that follows is a child of the outer stack and sits
        // under the row.
        composer.endNode()
        composer.startReplaceGroup(1552079138)
        // Divider under the header once it sticks to the top of the list
        if (isHeaderStuck(headerStuck)) {
            p2_2.d(null, 0.0f, o0.u_2.b(0.4f, (composer.consume(colorSchemeLocal) as ColorScheme).B), composer, 0, 3)
        }
        composer.endReplaceGroup()
        // This closes the outer stack; each of the four startReusableNode calls above is now
        // matched by one endNode.
        composer.endNode()
    }
}
