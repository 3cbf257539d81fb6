package com.jalrelia.messages.core.data

import L1.b_2
import L1.c
import M5.i_2

/**
 * Decodes the persisted silent-mode flag; an absent pref resolves to `false`.
 */
internal class SilentModeCollector<T>(
    private val downstream: i_2<Boolean>,
) : i_2<T> {
    override suspend fun emit(value: T) {
        val prefs = value as b_2
        // An absent key emits false, so downstream always receives a non-null Boolean.
        val result = prefs.c(SettingsRepository.Keys.silentMode) ?: false
        downstream.emit(result)
    }
}
