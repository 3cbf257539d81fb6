package com.jalrelia.messages.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Value-decoder for [WelcomeNotificationShownFlow]. Missing preference resolves to false.
 */
internal class WelcomeNotificationShownCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if upstream ever emits something other than
        // a Preferences snapshot.
        val prefs = value as Preferences
        // An absent key emits false, so downstream never sees null.
        val stored = prefs[SettingsRepository.Keys.welcomeNotificationShown] ?: false
        downstream.emit(stored)  // FlowCollector.emit is itself a suspend fn; the outer call site of this collect block must be in a suspend context
    }
}
