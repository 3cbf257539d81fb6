package com.jalrelia.messages.core.data

import L1.b_2
import M5.h_2
import M5.i_2

/**
 * Maps each [b_2] snapshot to the stored welcome-notification-shown flag via
 * [WelcomeNotificationShownCollector] and forwards the resolved Boolean to downstream.
 */
internal class WelcomeNotificationShownFlow(private val upstream: h_2<b_2>) : h_2<Boolean> {
    /**
     * Wraps the downstream collector fresh on every collect call, so each collection gets its own
     * decoder and nothing is shared between collectors.
     */
    override suspend fun collect(collector: i_2<Boolean>) {
        upstream.collect(WelcomeNotificationShownCollector(collector))
    }
}
