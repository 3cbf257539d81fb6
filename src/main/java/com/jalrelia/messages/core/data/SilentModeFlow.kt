package com.jalrelia.messages.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [Preferences] snapshot to the stored silent-mode flag via [SilentModeCollector].
 */
internal class SilentModeFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    /**
     * Each collect builds its own decoder around the given collector, keeping collections
     * independent.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SilentModeCollector(collector))
    }
}
