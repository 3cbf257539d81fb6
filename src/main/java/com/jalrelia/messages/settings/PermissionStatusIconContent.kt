/*
 * Draws icon inside a single box node, tinted with ColorScheme member a when enabled and w
 * otherwise. The node is opened with startReusableNode and filled in turn with boxPolicy, the
 * current composition locals, the key hash and the materialized modifier. The icon is then emitted
 * as its child before endNode closes the node. The calls are ordered: node setup must precede the
 * icon, and endNode must be the last call.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.settings

import B.p_2
import S.S1_2
import androidx.compose.material3.ColorScheme
import S.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import S.a
import S.w

@Suppress("FunctionName")
internal class PermissionStatusIconContent(
    private val icon: ImageVector,
    private val enabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val topStart = Alignment.TopStart
        val modifier = Modifier
        val boxPolicy = p_2.e(topStart, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = h0.a_2.c(composer, modifier)
        val constructor = F0.j_2.b
        composer.startReusableNode()
        // A node is created only while inserting. On recomposition, useNode reuses the existing
        // one.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        V.d_2.R(composer, boxPolicy, F0.j_2.f)
        V.d_2.R(composer, localMap, F0.j_2.e)
        val setKeyHash = F0.j_2.g
        // The hash is written on insertion or when the remembered value differs from
        // compoundKeyHash, so recomposing in the same position skips the write.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            kotlin.jvm.internal.k.l(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        V.d_2.R(composer, materialized, F0.j_2.d)
        val tint: Long
        // Distinct group keys per branch keep the two tint reads in separate slots when enabled
        // flips.
        if (enabled) {
            composer.startReplaceGroup(1055133372)
            tint = (composer.consume(w0_2.a) as ColorScheme).a
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1055235486)
            tint = (composer.consume(w0_2.a) as ColorScheme).w
            composer.endReplaceGroup()
        }
        S1_2.a(icon, null, null, tint, composer, 48, 4)
        // Closes the box node started by composer.U().
        composer.endNode()
    }
}
