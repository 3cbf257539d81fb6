package com.jalrelia.messages.core.data

import L1.b_2
import L1.c
import M5.i_2

/**
 * Value-decoder for [WelcomeNotificationShownFlow]. Missing preference resolves to false.
 */
internal class WelcomeNotificationShownCollector<T>(
    private val downstream: i_2<Boolean>,
) : i_2<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if upstream ever emits something other than
        // a b_2 snapshot.
        val prefs = value as b_2
        // An absent key emits false, so downstream never sees null.
        val stored = prefs.c(SettingsRepository.Keys.welcomeNotificationShown) ?: false
        downstream.emit(stored)  // i_2.emit is itself a suspend fn; the outer call site of this collect block must be in a suspend context
    }
}
