/*
 * A closed set of three top-level destinations, each a singleton holding its route string.
 */
package com.jalrelia.messages.navigation

sealed class RootDestination(val route: String) {
    data object PermissionRecovery : RootDestination("permission_recovery")
    data object Onboarding : RootDestination("onboarding")
    data object Main : RootDestination("main")
}
