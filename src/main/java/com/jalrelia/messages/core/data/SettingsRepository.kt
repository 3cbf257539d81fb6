package com.jalrelia.messages.core.data

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The delegate yields one DataStore per process for the file "settings"; every SettingsRepository
 * instance, whatever Context it gets, reads the same store.
 */
private val Context.dataStore by preferencesDataStore(name = "settings")

class SettingsRepository(private val context: Context) {
    // Key names are the stored identifiers; renaming one orphans previously saved values.
    object Keys {
        val language: Preferences.Key<String> = stringPreferencesKey("language")
        val premium: Preferences.Key<Boolean> = booleanPreferencesKey("premium")
        val debugAdsDisabled: Preferences.Key<Boolean> = booleanPreferencesKey("debug_ads_disabled")
        val mediaSkipped: Preferences.Key<Boolean> = booleanPreferencesKey("media_skipped")
    }

    // Each flow re-emits on any key change and falls back to its default when the key is absent,
    // so "en" or false appears until a value is written.
    val language: Flow<String> = context.dataStore.data.map { it[Keys.language] ?: "en" }
    val premium: Flow<Boolean> = context.dataStore.data.map { it[Keys.premium] ?: false }
    val debugAdsDisabled: Flow<Boolean> = context.dataStore.data.map { it[Keys.debugAdsDisabled] ?: false }
    val mediaSkipped: Flow<Boolean> = context.dataStore.data.map { it[Keys.mediaSkipped] ?: false }
}
