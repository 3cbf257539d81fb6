package com.jalrelia.messages.core.data

import L1.b_2
import L1.c
import M5.i_2

/**
 * Decodes `logSize` Int from `b_2` snapshot and normalizes it through
 * [SettingsRepository.Companion.normalizeLogSize]. Missing → 15.
 */
internal class LogSizeCollector<T>(
    private val downstream: i_2<Int>,
) : i_2<T> {
    override suspend fun emit(value: T) {
        val prefs = value as b_2
        // A missing key uses 15, and that default still goes through normalization.
        val raw = prefs.c(SettingsRepository.Keys.logSize) ?: 15
        // Stored values are never emitted raw; downstream only ever sees what normalizeLogSize
        // returns.
        val normalized = SettingsRepository.normalizeLogSize(raw)
        downstream.emit(normalized)  // i_2.emit is itself a suspend fn; the outer call site of this collect block must be in a suspend context
    }
}
