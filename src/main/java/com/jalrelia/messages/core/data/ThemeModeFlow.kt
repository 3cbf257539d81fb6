package com.jalrelia.messages.core.data

import L1.b_2
import M5.h_2
import M5.i_2
import com.jalrelia.messages.core.model.ThemeMode

/**
 * Maps each [b_2] snapshot to the stored [ThemeMode], decoded from its name via [ThemeModeCollector].
 */
internal class ThemeModeFlow(
    private val upstream: h_2<b_2>,
    private val repository: SettingsRepository,
) : h_2<ThemeMode> {
    /**
     * The repository is handed to the decoder along with the collector; each collect gets its own
     * decoder.
     */
    override suspend fun collect(collector: i_2<ThemeMode>) {
        upstream.collect(ThemeModeCollector(collector, repository))
    }
}
