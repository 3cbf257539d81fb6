package com.jalrelia.messages.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Decodes the persisted silent-mode flag; an absent pref resolves to `false`.
 */
internal class SilentModeCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val prefs = value as Preferences
        // An absent key emits false, so downstream always receives a non-null Boolean.
        val result = prefs[SettingsRepository.Keys.silentMode] ?: false
        downstream.emit(result)
    }
}
