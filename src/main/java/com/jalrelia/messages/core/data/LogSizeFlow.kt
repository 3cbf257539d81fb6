package com.jalrelia.messages.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [Preferences] snapshot to the normalized log size via [LogSizeCollector].
 */
internal class LogSizeFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    /**
     * Each collect builds its own decoder around the given collector, keeping collections
     * independent.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(LogSizeCollector(collector))
    }
}
