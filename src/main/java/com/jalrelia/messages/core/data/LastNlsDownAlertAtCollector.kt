package com.jalrelia.messages.core.data

import L1.b_2
import L1.c
import M5.i_2

/**
 * Value-decoder for [LastNlsDownAlertAtFlow]. Missing preference resolves to 0L; a stored
 * Long is forwarded as is.
 */
internal class LastNlsDownAlertAtCollector<T>(
    private val downstream: i_2<Long>,
) : i_2<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if upstream ever emits something other than
        // a b_2 snapshot.
        val prefs = value as b_2
        // 0L stands for no alert recorded yet; stored values are passed on unchanged.
        val stored = prefs.c(SettingsRepository.Keys.lastNlsDownAlertAt) ?: 0L
        downstream.emit(stored)  // i_2.emit is itself a suspend fn; the outer call site of this collect block must be in a suspend context
    }
}
