/*
 * Renders the body of a notification in the action sheet as a lazy-list item. It is a full-width
 * vertical stack with the title, the body text, an optional image and an 8dp spacer at the bottom.
 * The stack node goes through the same create-or-reuse, set-properties and endNode sequence as the
 * header, so every child must be emitted before endNode.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.home

import B.x_2
import androidx.compose.runtime.InternalComposeApi

import F0.j_2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

import R2.w_2

import androidx.compose.material3.Typography
import S.f5_2
import androidx.compose.material3.ColorScheme
import S.w0_2
import S.z4_2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height

import com.jalrelia.messages.core.db.NotificationEntity

import java.io.File
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import S.s

internal class NotificationActionSheetTextItem(
    private val notification: NotificationEntity,
    private val imageFile: File?,
) : (LazyItemScope, Composer, Int) -> Unit {
    public override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // All emission is skipped when the bits masked by 17 equal 16 and the composer is
        // skipping.
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier: Modifier = Modifier.fillMaxWidth(1.0f)
        val columnMeasurePolicy: MeasurePolicy = x_2.a(Arrangement.Top, Alignment.Start, composer, 0)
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
        // Padding is start 20, top 12, end 20, bottom 4; with the body's 4dp top padding this
        // leaves 8dp between title and body.
        val padding: Modifier = Modifier.padding(20.dp, 12.dp, 20.dp, 4.dp)
        val typographyLocal: ProvidableCompositionLocal<*> = f5_2.a
        z4_2.b(notification.title, padding, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(typographyLocal) as Typography).titleLarge, composer, 0, 0, 65532)
        // The body is inset 20dp horizontally and 4dp vertically, is given Typography.bodyMedium,
        // and takes a value from the current ColorScheme.
        z4_2.b(notification.body, Modifier.padding(20.dp, 4.dp), (composer.consume(w0_2.a) as ColorScheme).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(typographyLocal) as Typography).bodyMedium, composer, 48, 0, 65528)
        composer.startReplaceGroup(-1955987726)
        // The image is drawn only when imageFile is non-null, though the replace group opens
        // either way. The padding sits outside the 180dp height, so the image takes 180 + 8 + 8 =
        // 196dp of the stack. The 12dp rounded clip applies to the inner 180dp area.
        if (imageFile != null) {
            w_2.b(imageFile, Modifier.fillMaxWidth(1.0f).padding(20.dp, 8.dp).height(180.dp).clip(RoundedCornerShape(12.dp)), composer, 1572912)
        }
        composer.endReplaceGroup()
        B.b_2.b(composer, Modifier.height(8.dp))
        // This closes the stack; the 8dp spacer just above is its last child.
        composer.endNode()
    }
}
