/*
 * Maps each Preferences snapshot to the new-media-alerts flag and forwards it to the downstream
 * collector.
 */
package com.jalrelia.messages.core.data

import androidx.datastore.preferences.core.Preferences
import com.jalrelia.messages.core.data.SettingsRepository.Keys
import kotlinx.coroutines.flow.FlowCollector

class NewMediaAlertsCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Unlike the other flags, an absent key reads as true, so alerts count as on until they
        // are set.
        downstream.emit(value[Keys.newMediaAlerts] ?: true)
    }
}
