/*
 * Exposes the battery-skipped flag as a Flow<Boolean>, and each collect call runs the source
 * through a fresh BatterySkippedCollector.
 */
package com.jalrelia.messages.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BatterySkippedFlow(private val source: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BatterySkippedCollector(collector))
    }
}
