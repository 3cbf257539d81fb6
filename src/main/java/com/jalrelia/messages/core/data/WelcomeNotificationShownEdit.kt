package com.jalrelia.messages.core.data

import androidx.datastore.preferences.core.MutablePreferences
import com.jalrelia.messages.core.data.SettingsRepository.Keys

/**
 * Preferences edit that stores whether the welcome notification has been shown.
 */
internal class WelcomeNotificationShownEdit(
    private val value: Boolean,
) : suspend (MutablePreferences) -> Unit {
    /**
     * Overwrites any earlier value for the key, so applying this edit again with the same value
     * changes nothing.
     */
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[Keys.welcomeNotificationShown] = value
    }
}
