/*
 * Forwards the stored backup tree URI string from each Preferences snapshot, unchanged.
 */
package com.jalrelia.messages.core.data

import androidx.datastore.preferences.core.Preferences
import com.jalrelia.messages.core.data.SettingsRepository.Keys
import kotlinx.coroutines.flow.FlowCollector

class BackupTreeUriCollector(
    private val downstream: FlowCollector<String?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // No default applies here, so an absent key emits null.
        downstream.emit(value[Keys.backupTreeUri])
    }
}
