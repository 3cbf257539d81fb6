package com.jalrelia.messages.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.jalrelia.messages.core.model.ThemeMode

/**
 * Maps each [Preferences] snapshot to the stored [ThemeMode], decoded from its name via [ThemeModeCollector].
 */
internal class ThemeModeFlow(
    private val upstream: Flow<Preferences>,
    private val repository: SettingsRepository,
) : Flow<ThemeMode> {
    /**
     * The repository is handed to the decoder along with the collector; each collect gets its own
     * decoder.
     */
    override suspend fun collect(collector: FlowCollector<ThemeMode>) {
        upstream.collect(ThemeModeCollector(collector, repository))
    }
}
