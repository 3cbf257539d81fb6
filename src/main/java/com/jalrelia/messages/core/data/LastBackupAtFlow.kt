/*
 * Exposes lastBackupAt as a Flow<Long>, and each collect call runs the source through a new
 * LastBackupAtCollector.
 */
package com.jalrelia.messages.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastBackupAtFlow(private val source: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(LastBackupAtCollector(collector))
    }
}
