/*
 * Supplies the main screen's startup state. It combines the onboarding flag and theme from
 * settings with a fresh notification-listener check, and forwards resume events to the capture
 * health monitor.
 */
package com.jalrelia.messages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrelia.messages.capture.CaptureHealthMonitor
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.core.permissions.PermissionsGate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class MainViewModel(
    settingsRepository: SettingsRepository,
    val permissionsGate: PermissionsGate,
    val settings: SettingsRepository,
    private val captureHealthMonitor: CaptureHealthMonitor,
) : ViewModel() {

    // Bumped to force the permission state to be re-read.
    private val permissionTick = MutableStateFlow(0)

    /**
     * combine emits only after all three flows have emitted, then re-runs on any change; the
     * tick's value is ignored and only forces isNotificationListenerEnabled to be read again.
     * Eagerly starts collecting at construction, so Loading is replaced without a subscriber.
     */
    val bootstrapState: StateFlow<BootstrapState> = combine(
        settingsRepository.onboardingCompleted,
        settingsRepository.themeMode,
        permissionTick,
    ) { onboardingCompleted, mode, _ ->
        BootstrapState.Ready(
            onboardingCompleted = onboardingCompleted,
            notificationAccess = permissionsGate.isNotificationListenerEnabled(),
            theme = mode,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, BootstrapState.Loading)

    fun onResumeHealthCheck() {
        // Tied to viewModelScope, so the check is cancelled if the ViewModel is cleared.
        viewModelScope.launch { captureHealthMonitor.onAppResume() }
    }

    fun refreshPermissions() {
        // Each call yields a new value (0 to 1, and so on), so StateFlow emits and combine
        // re-runs.
        permissionTick.value++
    }
}
