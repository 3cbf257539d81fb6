package com.jalrelia.messages.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Decodes `logSize` Int from `Preferences` snapshot and normalizes it through
 * [SettingsRepository.Companion.normalizeLogSize]. Missing → 15.
 */
internal class LogSizeCollector<T>(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val prefs = value as Preferences
        // A missing key uses 15, and that default still goes through normalization.
        val raw = prefs[SettingsRepository.Keys.logSize] ?: 15
        // Stored values are never emitted raw; downstream only ever sees what normalizeLogSize
        // returns.
        val normalized = SettingsRepository.normalizeLogSize(raw)
        downstream.emit(normalized)  // FlowCollector.emit is itself a suspend fn; the outer call site of this collect block must be in a suspend context
    }
}
