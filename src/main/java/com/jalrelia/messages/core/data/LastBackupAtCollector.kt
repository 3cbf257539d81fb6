/*
 * Forwards the lastBackupAt value from each Preferences snapshot to a Long collector.
 */
package com.jalrelia.messages.core.data

import androidx.datastore.preferences.core.Preferences
import com.jalrelia.messages.core.data.SettingsRepository.Keys
import kotlinx.coroutines.flow.FlowCollector

class LastBackupAtCollector(
    private val downstream: FlowCollector<Long>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When nothing has been stored, 0L is emitted in place of null.
        downstream.emit(value[Keys.lastBackupAt] ?: 0L)
    }
}
