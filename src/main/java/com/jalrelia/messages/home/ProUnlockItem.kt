/*
 * Lazy-list item content that draws the pro unlock card for one app with its hidden-item count,
 * wiring the card's action to onOpenPremium and padding it 4dp on the sides, 8dp above and 10dp
 * below.
 */
package com.jalrelia.messages.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ProUnlockItem(
    private val appName: String,
    private val hiddenCount: Int,
    private val onOpenPremium: () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When the changed bits match 16 under mask 17 and the composer allows skipping, the
        // earlier output is kept and nothing is redrawn.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        AppDetailProUnlockCard(
            appName,
            hiddenCount,
            onOpenPremium,
            Modifier.padding(start = 4.dp, top = 8.dp, end = 4.dp, bottom = 10.dp),
            composer,
            0,
            0,
        )
    }
}
