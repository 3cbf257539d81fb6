/*
 * Skips the battery step by first storing the skipped flag and then moving the shared page index
 * forward by one.
 */
package com.jalrelia.messages.onboarding

import androidx.compose.runtime.MutableState
import com.jalrelia.messages.core.data.SettingsRepository
import kotlinx.coroutines.CoroutineScope

internal class SkipBatteryAction(
    private val settingsRepository: SettingsRepository,
    private val page: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        settingsRepository.setBatterySkipped(true)
        // Not clamped here: from page 2 this sets page 3 whatever the page count is.
        page.value = page.value + 1
    }
}
