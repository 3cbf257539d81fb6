/*
 * Wraps the action-sheet header for use as a sticky lazy-list item and picks a background value
 * from isHeaderStuck(headerStuck). It hands that value to i4_2.a together with a
 * NotificationActionSheetHeaderContent built from the same notification, icon file, app name and
 * headerStuck.
 */
@file:OptIn(InternalComposeApi::class)

package com.jalrelia.messages.home

import S.i4_2
import androidx.compose.material3.ColorScheme
import S.w0_2
import androidx.compose.runtime.InternalComposeApi

import androidx.compose.runtime.State
import androidx.compose.runtime.Composer

import com.jalrelia.messages.core.db.NotificationEntity

import java.io.File
import androidx.compose.foundation.lazy.LazyItemScope
import S.p

internal class NotificationActionSheetStickyHeader(
    private val headerStuck: State<Any?>,
    private val notification: NotificationEntity,
    private val iconFile: File?,
    private val appName: String,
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
        composer.startReplaceGroup(-1263033037)
        // While the header is stuck, backgroundColor takes field p of the current ColorScheme, and
        // o0.u_2.f otherwise. The ColorScheme read sits in its own replace group.
        val backgroundColor: Long = if (isHeaderStuck(headerStuck)) (composer.consume(w0_2.a) as ColorScheme).p else o0.u_2.f
        composer.endReplaceGroup()
        // The content instance is wrapped by d0.f_2.b under key 1270075837 before being passed as
        // an argument.
        i4_2.a(null, null, backgroundColor, 0L, 0.0f, 0.0f, null, d0.f_2.b(1270075837, NotificationActionSheetHeaderContent(notification, iconFile, appName, headerStuck), composer), composer, 12582912, 123)
    }
}
