/*
 * Composable icon for the folder card: inside a TopStart box node it draws the vector named
 * Outlined.FolderOpen, tinted by selection. The vector is built on first use, stored in the static
 * slot i6.d_2.b, and reused by later compositions. Selection only chooses the tint, which is read
 * from the current ColorScheme.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.backup

import B.p_2
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color


import S.S1_2
import androidx.compose.material3.ColorScheme
import S.w0_2

import V.d_2
import androidx.compose.runtime.Composer

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import S.a
import S.w

internal class FolderCardIconContent(
    private val selected: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            val boxContentAlignment = Alignment.TopStart
            val boxModifier = Modifier
            val boxMeasurePolicy = p_2.e(boxContentAlignment, false)
            val boxCompositeKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxModifierResult = h0.a_2.c(composer, boxModifier)
            val factory = F0.j_2.b
            // Node content sits between startReusableNode and endNode, and properties are applied
            // in the order measure policy, locals, key hash, modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            d_2.R(composer, boxMeasurePolicy, F0.j_2.f)
            d_2.R(composer, boxLocalMap, F0.j_2.e)
            val setCompositeKeyHash = F0.j_2.g
            if (composer.inserting || composer.rememberedValue() != boxCompositeKeyHash) {
                kotlin.jvm.internal.k.l(boxCompositeKeyHash, composer, boxCompositeKeyHash, setCompositeKeyHash)
            }
            d_2.R(composer, boxModifierResult, F0.j_2.d)
            // The folder icon vector is built on first use and cached
            var imageVector = i6.d_2.b
            // Null means the path has not been built yet. Once the result is assigned at the end
            // of this block, every later pass skips the build.
            if (imageVector == null) {
                val builder = u0.d_2("Outlined.FolderOpen", false)
                val pathFill = SolidColor(Color.Black)
                val pathBuilder = PathBuilder()
                // The first subpath starts at (20,6), goes left 8 to (12,6), then by (-2,-2) to
                // (10,4), then to (4,4), around the rounded corners and back to the start.
                pathBuilder.moveTo(20.0f, 6.0f)
                pathBuilder.horizontalLineToRelative(-8.0f)
                pathBuilder.lineToRelative(-2.0f, -2.0f)
                pathBuilder.lineTo(4.0f, 4.0f)
                pathBuilder.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                pathBuilder.lineTo(2.0f, 18.0f)
                pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                pathBuilder.horizontalLineToRelative(16.0f)
                pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                pathBuilder.lineTo(22.0f, 8.0f)
                pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                pathBuilder.close()
                // The second subpath runs from (20,18) to (4,18) to (4,8), right 16 to (20,8),
                // then down 10 back to (20,18).
                pathBuilder.moveTo(20.0f, 18.0f)
                pathBuilder.lineTo(4.0f, 18.0f)
                pathBuilder.lineTo(4.0f, 8.0f)
                pathBuilder.horizontalLineToRelative(16.0f)
                pathBuilder.verticalLineToRelative(10.0f)
                pathBuilder.close()
                u0.d_2.a(
                    builder,
                    pathBuilder.nodes,
                    pathFill
                )
                // The result of builder.b() is kept for this pass and written into the static
                // cache.
                imageVector = builder.b()
                i6.d_2.b = imageVector
            }
            // Each tint branch has its own replace group key, so the two branches' slots never mix
            // when selected flips. When selected it uses scheme member a; otherwise it uses w.
            val tint = if (selected) {
                composer.startReplaceGroup(404623415)
                val value = (composer.consume(w0_2.a) as ColorScheme).a
                composer.endReplaceGroup()
                value
            } else {
                composer.startReplaceGroup(404725529)
                val value = (composer.consume(w0_2.a) as ColorScheme).w
                composer.endReplaceGroup()
                value
            }
            S1_2.a(
                imageVector,
                null,
                null,
                tint,
                composer,
                48,
                4
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
