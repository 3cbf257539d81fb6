package com.jalrelia.messages.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import com.jalrelia.messages.core.model.ThemeMode

/**
 * Decodes the persisted theme-mode string into a [ThemeMode] enum value. Falls back to
 * [ThemeMode.SYSTEM] when the stored string is missing OR is not a valid `ThemeMode` entry
 * name.
 */
internal class ThemeModeCollector<T>(
    private val downstream: FlowCollector<ThemeMode>,
    private val repository: SettingsRepository,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val prefs = value as Preferences
        // Both failure paths end in SYSTEM: a missing key defaults to "SYSTEM", and an unknown
        // name makes valueOf throw, which the catch maps to SYSTEM.
        val mode = try {
            val str = prefs[SettingsRepository.Keys.theme] ?: "SYSTEM"
            ThemeMode.valueOf(str)
        } catch (e: Throwable) {
            ThemeMode.SYSTEM
        }
        downstream.emit(mode)  // FlowCollector.emit is itself a suspend fn; the outer call site of this collect block must be in a suspend context
    }
}
