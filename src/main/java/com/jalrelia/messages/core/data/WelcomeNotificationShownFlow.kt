package com.jalrelia.messages.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [Preferences] snapshot to the stored welcome-notification-shown flag via
 * [WelcomeNotificationShownCollector] and forwards the resolved Boolean to downstream.
 */
internal class WelcomeNotificationShownFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    /**
     * Wraps the downstream collector fresh on every collect call, so each collection gets its own
     * decoder and nothing is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(WelcomeNotificationShownCollector(collector))
    }
}
