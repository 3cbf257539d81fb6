/*
 * Renders the favourite toggle row of the action sheet as a lazy-list item, choosing both icon and
 * label from notification.isFavorite and passing them with onFavorite to SheetAction.
 */
package com.jalrelia.messages.home

import androidx.compose.runtime.Composer

import com.jalrelia.messages.R
import com.jalrelia.messages.core.db.NotificationEntity

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder

internal class NotificationActionSheetFavoriteItem(
    private val notification: NotificationEntity,
    private val onFavorite: () -> Unit,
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
        // A filled star is used when the notification is already a favourite, and the star outline
        // otherwise.
        val icon: ImageVector = if (notification.isFavorite) {
            Icons.Filled.Star
        } else {
            Icons.Filled.StarBorder
        }
        // The label names the action a tap would take: isFavorite true gives action_unfavorite,
        // false gives action_favorite. Each branch has its own replace-group key, so flipping the
        // flag swaps groups instead of reusing the other branch's slots.
        SheetAction(icon, if (notification.isFavorite) {
            composer.startReplaceGroup(-621204978)
            val label: String = f3.a_2.N(composer, R.string.action_unfavorite)
            composer.endReplaceGroup()
            label
        } else {
            composer.startReplaceGroup(-621202932)
            val label: String = f3.a_2.N(composer, R.string.action_favorite)
            composer.endReplaceGroup()
            label
        }, onFavorite, composer, 0)
    }
}
