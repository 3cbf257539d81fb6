package com.jalrelia.messages.home

import V.m_2
import V.q_2

import com.jalrelia.messages.AppResources

import x0.c_2
import V.*

/**
 * Action row that opens the app info screen, using a shared icon.
 */
internal class NotificationActionSheetAppInfoItem(
    private val onAppInfo: () -> Unit,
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
        SheetAction(c_2.A(), f3.a_2.N(composer, AppResources.string.action_app_info), onAppInfo, composer, 0)
    }
}
