/*
 * Builds the fixed "all apps" row of the app picker, highlighted when selectedPackage is null, and
 * a click calls onSelectAll directly. Headline and leading content come from
 * ComposableSingletonsSearchScreen. The row is skipped when the change bits show nothing new and
 * the composer is skipping.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.search

import S.W1_2
import S.b2_2
import androidx.compose.material3.ColorScheme
import S.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import o0.u_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.clickable
import S.c

internal class AppPickerAllItem(private val selectedPackage: String?, private val onSelectAll: Function0<Unit>) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (changed and 17 != 16 || !composer.skipping) {
            val selectedPackage = this.selectedPackage
            val onSelectAll = this.onSelectAll
            composer.startReplaceGroup(1267810421)
            val containerColor = if (selectedPackage == null) (composer.consume(w0_2.a) as ColorScheme).c else u_2.f
            composer.endReplaceGroup()
            val colors = W1_2.a(containerColor, composer, 510)
            // onSelectAll is passed as it is rather than remembered, so each run builds the
            // clickable modifier afresh.
            b2_2.a(ComposableSingletonsSearchScreen.allAppsHeadline, Modifier.fillMaxWidth(1F).clickable(onClick = onSelectAll), null, ComposableSingletonsSearchScreen.allAppsLeadingContent, null, colors, 0F, 0F, composer, 24582, 428)
            return
        }
        composer.skipToGroupEnd()
    }
}
