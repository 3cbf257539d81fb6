/*
 * Four singleton tabs, each carrying the route string that identifies it.
 */
package com.jalrelia.messages.navigation

sealed class MainTab(val route: String) {
    data object Home : MainTab("home")
    data object Search : MainTab("search")
    data object Backup : MainTab("backup")
    data object Settings : MainTab("settings")
}
