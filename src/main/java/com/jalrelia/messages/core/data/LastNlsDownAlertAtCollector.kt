package com.jalrelia.messages.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Value-decoder for [LastNlsDownAlertAtFlow]. Missing preference resolves to 0L; a stored
 * Long is forwarded as is.
 */
internal class LastNlsDownAlertAtCollector<T>(
    private val downstream: FlowCollector<Long>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if upstream ever emits something other than
        // a Preferences snapshot.
        val prefs = value as Preferences
        // 0L stands for no alert recorded yet; stored values are passed on unchanged.
        val stored = prefs[SettingsRepository.Keys.lastNlsDownAlertAt] ?: 0L
        downstream.emit(stored)  // FlowCollector.emit is itself a suspend fn; the outer call site of this collect block must be in a suspend context
    }
}
