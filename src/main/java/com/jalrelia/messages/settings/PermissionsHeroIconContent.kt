/*
 * Draws a 28 dp icon tinted with onContainer inside a box node, choosing by allReady between a
 * locally built vector and Icons.Outlined.GppMaybe. The box node is opened with startReusableNode
 * and given its policy, locals, key hash and modifier. The chosen icon is emitted inside it, and
 * endNode closes the node. The built vector is created from path commands on first need and stored
 * in n0_2.h, which later compositions read instead of rebuilding.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.settings

import B.p_2
import S.S1_2
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.play_billing.n0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.GppMaybe
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color

@Suppress("FunctionName")
internal class PermissionsHeroIconContent(
    private val allReady: Boolean,
    private val onContainer: Long,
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
        // A new node is made only while inserting. Otherwise useNode picks up the node from the
        // previous composition.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        V.d_2.R(composer, boxPolicy, F0.j_2.f)
        V.d_2.R(composer, localMap, F0.j_2.e)
        val setKeyHash = F0.j_2.g
        // The key-hash step runs on first insertion, or whenever the remembered value no longer
        // equals compoundKeyHash.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            kotlin.jvm.internal.k.l(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        V.d_2.R(composer, materialized, F0.j_2.d)
        val icon: ImageVector
        // allReady picks the verified-user vector; otherwise the shared Outlined.GppMaybe icon is drawn.
        if (allReady) {
            // The vector is built once and cached in a static field.
            var verifiedUser = n0_2.h
            // Null means the vector has not been built yet. Once the field is set, every later
            // call in the process reuses that instance, so changes to the path below apply only to
            // the first build.
            if (verifiedUser == null) {
                val builder = u0.d_2("Outlined.VerifiedUser", false)
                val fill = SolidColor(Color.Black)
                // Three subpaths are described, each ended with close(). The *Relative calls
                // offset from the current point, while moveTo and lineTo take absolute
                // coordinates.
                val path = PathBuilder()
                path.moveTo(12.0f, 1.0f)
                path.lineTo(3.0f, 5.0f)
                path.verticalLineToRelative(6.0f)
                path.curveToRelative(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
                path.curveToRelative(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f)
                path.lineTo(21.0f, 5.0f)
                path.lineToRelative(-9.0f, -4.0f)
                path.close()
                path.moveTo(19.0f, 11.0f)
                path.curveToRelative(0.0f, 4.52f, -2.98f, 8.69f, -7.0f, 9.93f)
                path.curveToRelative(-4.02f, -1.24f, -7.0f, -5.41f, -7.0f, -9.93f)
                path.lineTo(5.0f, 6.3f)
                path.lineToRelative(7.0f, -3.11f)
                path.lineToRelative(7.0f, 3.11f)
                path.lineTo(19.0f, 11.0f)
                path.close()
                path.moveTo(7.41f, 11.59f)
                path.lineTo(6.0f, 13.0f)
                path.lineToRelative(4.0f, 4.0f)
                path.lineToRelative(8.0f, -8.0f)
                path.lineToRelative(-1.41f, -1.42f)
                path.lineTo(10.0f, 14.17f)
                path.close()
                // The collected path nodes are added with the black SolidColor fill before
                // builder.b() produces the vector.
                u0.d_2.a(builder, path.nodes, fill)
                verifiedUser = builder.b()
                // Storing the result here is what lets later calls skip the whole build.
                n0_2.h = verifiedUser
            }
            icon = verifiedUser
        } else {
            icon = Icons.Outlined.GppMaybe
        }
        // Both branches share the 28 dp size and onContainer tint, so only the shape depends on
        // allReady.
        S1_2.a(icon, null, modifier.size(28.dp), onContainer, composer, 432, 0)
        // Closes the box node opened by startReusableNode, after the icon has been emitted into
        // it.
        composer.endNode()
    }
}
