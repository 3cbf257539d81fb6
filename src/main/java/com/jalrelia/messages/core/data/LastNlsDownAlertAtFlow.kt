package com.jalrelia.messages.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [Preferences] snapshot to the stored last NLS-down alert timestamp via
 * [LastNlsDownAlertAtCollector].
 */
internal class LastNlsDownAlertAtFlow(private val upstream: Flow<Preferences>) : Flow<Long> {
    /**
     * Each collect builds its own decoder around the given collector, keeping collections
     * independent.
     */
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(LastNlsDownAlertAtCollector(collector))
    }
}
