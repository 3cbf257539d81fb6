package com.jalrelia.messages.home

import V.m_2
import V.q_2

import com.jalrelia.messages.AppResources
import com.jalrelia.messages.core.db.NotificationEntity

import u0.e_2
import V.*

/**
 * Action row that toggles favorite; its icon and label reflect the current isFavorite value.
 */
internal class NotificationActionSheetFavoriteItem(
    private val notification: NotificationEntity,
    private val onFavorite: () -> Unit,
) : (androidx.compose.foundation.lazy.a_2, m_2, Int) -> Unit {
    public override fun invoke(
        scope: androidx.compose.foundation.lazy.a_2,
        composer: m_2,
        changed: Int,
    ) {
        if ((changed and 17) == 16) {
            if (composer.x()) {
                composer.L()
                return
            }
        }
        // Filled icon when already favorite, outline icon otherwise, so the row shows the current
        // state.
        val icon: e_2 = if (notification.isFavorite) {
            a.a_2.a0()
        } else {
            M2.f_2.I()
        }
        // Each label is read in its own keyed group so switching state does not mix up remembered
        // slots.
        SheetAction(icon, if (notification.isFavorite) {
            composer.Q(-621204978)
            val label: String = f3.a_2.N(composer, AppResources.string.action_unfavorite)
            composer.p(false)
            label
        } else {
            composer.Q(-621202932)
            val label: String = f3.a_2.N(composer, AppResources.string.action_favorite)
            composer.p(false)
            label
        }, onFavorite, composer, 0)
    }
}
