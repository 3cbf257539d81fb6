/*
 * Finishes onboarding as a suspend action. It returns early while notification listener access is
 * off. Otherwise it raises the shared finishing flag, runs the finish helper with the context and
 * both repositories, and then calls the completion callback, which fires only after the helper
 * returns.
 */
package com.jalrelia.messages.onboarding

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jalrelia.messages.core.data.NotificationRepository
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.core.permissions.PermissionsGate
import kotlinx.coroutines.CoroutineScope

internal class FinishOnboardingAction(
    private val permissionsGate: PermissionsGate,
    private val context: Context,
    private val settingsRepository: SettingsRepository,
    private val notificationRepository: NotificationRepository,
    private val onFinished: () -> Unit,
    private val finishing: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Onboarding does not finish until notification listener access is granted.
        if (!permissionsGate.isNotificationListenerEnabled()) return
        // Set before the helper runs. Nothing here sets it back to false.
        finishing.value = true
        WelcomeHelper.finishOnboarding(context, settingsRepository, notificationRepository)
        onFinished()
    }
}
