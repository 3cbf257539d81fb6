package com.jalrelia.messages.home

import S.i4_2
import S.u0_2
import S.w0_2

import V.R0_2
import V.m_2
import V.q_2

import com.jalrelia.messages.core.db.NotificationEntity

import java.io.File
import V.*
import S.*

/**
 * Sticky header item for the action sheet list; its background changes with the stuck state and
 * its body is NotificationActionSheetHeaderContent.
 */
internal class NotificationActionSheetStickyHeader(
    private val headerStuck: R0_2,
    private val notification: NotificationEntity,
    private val iconFile: File?,
    private val appName: String,
) : (androidx.compose.foundation.lazy.a_2, m_2, Int) -> Unit {
    public override fun invoke(
        scope: androidx.compose.foundation.lazy.a_2,
        composer: m_2,
        changed: Int,
    ) {
        // For lazy item lambdas the flags for the composer sit in bits 4-5; 16 means unchanged, so
        // the body may be skipped.
        if ((changed and 17) == 16) {
            if (composer.x()) {
                composer.L()
                return
            }
        }
        composer.Q(-1263033037)
        // While stuck the header gets the surface color so list items scrolling beneath it are
        // hidden; otherwise it is transparent.
        val backgroundColor: Long = if (isHeaderStuck(headerStuck)) (composer.k(w0_2.a) as u0_2).p else o0.u_2.f
        composer.p(false)
        // The content lambda is wrapped with a fixed key so its state is kept across
        // recompositions of this header.
        i4_2.a(null, null, backgroundColor, 0L, 0.0f, 0.0f, null, d0.f_2.b(1270075837, NotificationActionSheetHeaderContent(notification, iconFile, appName, headerStuck), composer), composer, 12582912, 123)
    }
}
