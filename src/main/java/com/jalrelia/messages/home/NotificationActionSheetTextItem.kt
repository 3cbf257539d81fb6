@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.home

import B.k
import B.x_2
import androidx.compose.runtime.InternalComposeApi

import F0.j_2

import H.e_2

import R2.w_2

import androidx.compose.material3.Typography
import S.f5_2
import androidx.compose.material3.ColorScheme
import S.w0_2
import S.z4_2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer

import androidx.compose.foundation.layout.c_2

import com.jalrelia.messages.core.db.NotificationEntity

import java.io.File
import V.*
import S.*
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/**
 * List item showing the notification title, its body in the secondary color, and an optional
 * attached image.
 */
internal class NotificationActionSheetTextItem(
    private val notification: NotificationEntity,
    private val imageFile: File?,
) : (LazyItemScope, Composer, Int) -> Unit {
    public override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier: Modifier = c_2.c(h0.n_2.a, 1.0f)
        val columnMeasurePolicy: MeasurePolicy = x_2.a(k.c, h0.b_2.x, composer, 0)
        val columnKey: Int = composer.compoundKeyHash
        val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val columnModifier: Modifier = h0.a_2.c(composer, modifier)
        val nodeFactory: Function0<*> = j_2.b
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
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            kotlin.jvm.internal.k.l(columnKey, composer, columnKey, setCompositeKey)
        }
        val setModifier: Function2<*, *, Unit> = j_2.d
        V.d_2.R(composer, columnModifier, setModifier)
        // Title padding is 20 on the sides, 12 above and 4 below, so it sits close to the body
        // text.
        val padding: Modifier = androidx.compose.foundation.layout.b_2.l(h0.n_2.a, 20f, 12f, 20f, 4f)
        val typographyLocal: ProvidableCompositionLocal<*> = f5_2.a
        z4_2.b(notification.title, padding, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(typographyLocal) as Typography).titleLarge, composer, 0, 0, 65532)
        z4_2.b(notification.body, androidx.compose.foundation.layout.b_2.j(h0.n_2.a, 20f, 4f), (composer.consume(w0_2.a) as ColorScheme).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(typographyLocal) as Typography).bodyMedium, composer, 48, 0, 65528)
        composer.startReplaceGroup(-1955987726)
        // The image row only exists when a file was given; the group around it keeps slot
        // positions stable either way.
        if (imageFile != null) {
            // Full-width image, 180 high, with 12 corner rounding and the same 20 side inset as
            // the text.
            w_2.b(imageFile, p6.b_2.q(c_2.d(androidx.compose.foundation.layout.b_2.j(c_2.c(h0.n_2.a, 1.0f), 20f, 8f), 180f), e_2.b(12f)), composer, 1572912)
        }
        composer.endReplaceGroup()
        // 8 of trailing space before the next sheet item.
        B.b_2.b(composer, c_2.d(h0.n_2.a, 8f))
        composer.endNode()
    }
}
