/*
 * Composable hero icon that draws a 26dp icon in a TopStart box node, tinted with ColorScheme
 * member a. When a folder is selected it uses a custom vector named Outlined.CloudDone, built on
 * first use and cached in the static slot z5.a_2.b. Otherwise it uses the library's
 * Icons.Outlined.Backup. The box node is opened, configured and closed in the same order as in the
 * other icon contents.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.backup

import B.p_2
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Backup

import S.S1_2
import androidx.compose.material3.ColorScheme
import S.w0_2

import V.d_2
import androidx.compose.runtime.Composer

import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import S.a

internal class HeroCardIconContent(
    private val folderSelected: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Same skip rule as the other contents: the group is skipped only when changed's low two
        // bits are 2 and the composer is skipping.
        if (changed and 3 != 2 || !composer.skipping) {
            val boxContentAlignment = Alignment.TopStart
            val boxModifier = Modifier
            val boxMeasurePolicy = p_2.e(boxContentAlignment, false)
            val boxCompositeKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxModifierResult = h0.a_2.c(composer, boxModifier)
            val factory = F0.j_2.b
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
            // The icon argument is chosen inline. Neither branch calls into composer, so no
            // replace group wraps them, unlike the tint branches in the folder icon.
            S1_2.a(
                if (folderSelected) {
                    // The cloud-done icon vector is built on first use and cached
                    val imageVector = z5.a_2.b
                    // Null means the vector is not built yet. The first selected composition
                    // builds and stores it, and later ones return the cached value.
                    if (imageVector == null) {
                        val builder = u0.d_2("Outlined.CloudDone", false)
                        val pathFill = SolidColor(Color.Black)
                        // The first subpath starts at (19.35,10.04), curves over through (12,4) to
                        // (0,14), then down to (6,20), across 13 to (19,20), up to (24,15), and
                        // back to the start.
                        val pathBuilder = PathBuilder().moveTo(19.35f, 10.04f)
                        pathBuilder.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f)
                        pathBuilder.curveTo(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f)
                        pathBuilder.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f)
                        pathBuilder.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f)
                        pathBuilder.horizontalLineToRelative(13.0f)
                        pathBuilder.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                        pathBuilder.curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f)
                        pathBuilder.close()
                        // The second subpath is the inner outline, beginning at (19,18) and
                        // running to (6,18) before curving round to close.
                        pathBuilder.moveTo(19.0f, 18.0f)
                        pathBuilder.lineTo(6.0f, 18.0f)
                        pathBuilder.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f)
                        pathBuilder.curveToRelative(0.0f, -2.05f, 1.53f, -3.76f, 3.56f, -3.97f)
                        pathBuilder.lineToRelative(1.07f, -0.11f)
                        pathBuilder.lineToRelative(0.5f, -0.95f)
                        pathBuilder.curveTo(8.08f, 7.14f, 9.94f, 6.0f, 12.0f, 6.0f)
                        pathBuilder.curveToRelative(2.62f, 0.0f, 4.88f, 1.86f, 5.39f, 4.43f)
                        pathBuilder.lineToRelative(0.3f, 1.5f)
                        pathBuilder.lineToRelative(1.53f, 0.11f)
                        pathBuilder.curveToRelative(1.56f, 0.1f, 2.78f, 1.41f, 2.78f, 2.96f)
                        pathBuilder.curveToRelative(0.0f, 1.65f, -1.35f, 3.0f, -3.0f, 3.0f)
                        pathBuilder.close()
                        // The third subpath traces (10,14.18) → (7.91,12.09) → (6.5,13.5) →
                        // (10,17) → (16.01,10.99) → (14.6,9.58), then closes back to (10,14.18).
                        pathBuilder.moveTo(10.0f, 14.18f)
                        pathBuilder.lineToRelative(-2.09f, -2.09f)
                        pathBuilder.lineTo(6.5f, 13.5f)
                        pathBuilder.lineTo(10.0f, 17.0f)
                        pathBuilder.lineToRelative(6.01f, -6.01f)
                        pathBuilder.lineToRelative(-1.41f, -1.41f)
                        pathBuilder.close()
                        u0.d_2.a(
                            builder,
                            pathBuilder.nodes,
                            pathFill
                        )
                        // The result is cached before being returned as the branch value, so both
                        // the first and later passes draw the same object.
                        val result = builder.b()
                        z5.a_2.b = result
                        result
                    } else {
                        imageVector
                    }
                } else {
                    Icons.Outlined.Backup
                },
                null,
                Modifier.size(26.dp),
                (composer.consume(w0_2.a) as ColorScheme).a,
                composer,
                432,
                0
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
