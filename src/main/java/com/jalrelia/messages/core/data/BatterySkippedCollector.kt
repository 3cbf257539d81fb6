/*
 * Maps each Preferences snapshot to the battery-skipped flag and forwards it to the downstream
 * collector.
 */
package com.jalrelia.messages.core.data

import androidx.datastore.preferences.core.Preferences
import com.jalrelia.messages.core.data.SettingsRepository.Keys
import kotlinx.coroutines.flow.FlowCollector

class BatterySkippedCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key reads as false, so an unset flag counts as not skipped.
        downstream.emit(value[Keys.batterySkipped] ?: false)
    }
}
