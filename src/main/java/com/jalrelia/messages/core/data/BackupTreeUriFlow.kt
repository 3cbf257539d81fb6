/*
 * Exposes the backup tree URI as a Flow<String?>, and each collect call runs the source through a
 * new BackupTreeUriCollector.
 */
package com.jalrelia.messages.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackupTreeUriFlow(private val source: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(BackupTreeUriCollector(collector))
    }
}
