/*
 * Renders the app-info row of the notification action sheet as a lazy-list item: each invocation
 * either keeps its earlier output or emits one SheetAction with the outlined Description icon, the
 * action_app_info label and onAppInfo.
 */
package com.jalrelia.messages.home

import androidx.compose.runtime.Composer

import com.jalrelia.messages.R

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Description
import androidx.compose.foundation.lazy.LazyItemScope

internal class NotificationActionSheetAppInfoItem(
    private val onAppInfo: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    public override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Emission is skipped when the bits masked by 17 equal exactly 16 and the composer allows
        // skipping.
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        SheetAction(Icons.Outlined.Description, f3.a_2.N(composer, R.string.action_app_info), onAppInfo, composer, 0)
    }
}
