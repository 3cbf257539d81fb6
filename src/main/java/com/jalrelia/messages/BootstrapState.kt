package com.jalrelia.messages

import com.jalrelia.messages.core.model.ThemeMode

/**
 * The decision [MainActivity] observes to render either the splash or the root content.
 *
 * - [Loading]: routing inputs have not been read yet. The UI does not render onboarding
 *   or home while loading. The splash-hold flag is set to `true` during [Loading] and to
 *   `false` once [Ready] is rendered.
 * - [Ready]: routing inputs resolved.
 */
internal sealed interface BootstrapState {
    /**
     * Initial state; no routing decision can be made from it.
     */
    data object Loading : BootstrapState

    /**
     * Onboarding is checked before notification access when routing.
     */
    data class Ready(
        val onboardingCompleted: Boolean,
        val notificationAccess: Boolean,
        val theme: ThemeMode,
    ) : BootstrapState
}
