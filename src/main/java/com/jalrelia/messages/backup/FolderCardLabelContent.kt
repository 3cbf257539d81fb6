/*
 * Composable label for the folder card that shows text depending on whether a backup folder is
 * selected. The selected flag picks both the string resource and the ColorScheme color, each
 * inside its own replace group. The text goes to z4_2.b with 10dp by 4dp padding and the
 * labelMedium style.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.backup

import androidx.compose.material3.Typography
import S.f5_2
import androidx.compose.material3.ColorScheme
import S.w0_2
import S.z4_2
import androidx.compose.runtime.InternalComposeApi

import androidx.compose.runtime.Composer

import com.jalrelia.messages.R
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import S.a
import S.w

internal class FolderCardLabelContent(
    private val selected: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            // Distinct group keys per branch keep the two string lookups in separate slot groups,
            // so flipping selected replaces the group instead of reusing the other branch's slots.
            val `it` = if (selected) {
                composer.startReplaceGroup(-1337205307)
                val value = f3.a_2.N(composer, R.string.backup_folder_selected)
                composer.endReplaceGroup()
                value
            } else {
                composer.startReplaceGroup(-1337089119)
                val value = f3.a_2.N(composer, R.string.backup_folder_not_selected)
                composer.endReplaceGroup()
                value
            }
            z4_2.b(
                it,
                Modifier.padding(10.dp, 4.dp),
                if (selected) {
                    composer.startReplaceGroup(-1336850605)
                    val value = (composer.consume(w0_2.a) as ColorScheme).a
                    composer.endReplaceGroup()
                    value
                } else {
                    composer.startReplaceGroup(-1336748491)
                    val value = (composer.consume(w0_2.a) as ColorScheme).w
                    composer.endReplaceGroup()
                    value
                },
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                (composer.consume(f5_2.a) as Typography).labelMedium,
                composer,
                48,
                0,
                65528
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
