/*
 * Skips the post-notification step by first storing its skipped flag and then moving the shared
 * page index forward by one.
 */
package com.jalrelia.messages.onboarding

import androidx.compose.runtime.MutableState
import com.jalrelia.messages.core.data.SettingsRepository
import kotlinx.coroutines.CoroutineScope

internal class SkipPostNotificationAction(
    private val settingsRepository: SettingsRepository,
    private val page: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        settingsRepository.setPostNotifSkipped(true)
        // No bounds check here: from page 4 this sets page 5 whatever the page count is.
        page.value = page.value + 1
    }
}
