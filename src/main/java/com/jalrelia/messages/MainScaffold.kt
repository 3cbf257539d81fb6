/*
 * Hosts the app's in-app navigation: MainScaffold creates one NavController and a NavHost that
 * opens on the Home route, and mainGraph maps each route string to a screen. Screens never
 * navigate themselves; they receive callbacks that either push a route onto the back stack or pop
 * the current entry, so back always returns to whichever screen pushed it. The caller's onOpenApp
 * callback is passed unchanged to Home, Search and Favorites. Setting openTroubleshooting pushes
 * the troubleshooting screen on top of Home.
 */
package com.jalrelia.messages

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.jalrelia.messages.backup.BackupScreen
import com.jalrelia.messages.billing.PremiumScreen
import com.jalrelia.messages.home.FavoritesScreen
import com.jalrelia.messages.home.HomeScreen
import com.jalrelia.messages.navigation.MainTab
import com.jalrelia.messages.search.SearchScreen
import com.jalrelia.messages.settings.BlacklistScreen
import com.jalrelia.messages.settings.LanguageScreen
import com.jalrelia.messages.settings.LegalInfoKind
import com.jalrelia.messages.settings.LogSizeScreen
import com.jalrelia.messages.settings.PermissionsSettingsScreen
import com.jalrelia.messages.settings.SettingsScreen
import com.jalrelia.messages.settings.SimpleInfoScreen
import com.jalrelia.messages.settings.StorageScreen
import com.jalrelia.messages.settings.ThemeScreen
import com.jalrelia.messages.settings.TroubleshootingScreen
import com.jalrelia.messages.settings.CategoriesScreen

@Composable
fun MainScaffold(
    onOpenApp: (String) -> Unit,
    openTroubleshooting: Boolean = false,
) {
    // The controller survives recomposition, and every callback built in mainGraph closes over
    // this same instance, so all screens share one back stack.
    val nav = rememberNavController()

    // Keyed on the flag, so the effect runs on first composition and again only when the flag
    // changes; a true value then pushes troubleshooting over Home, and a change back to false does
    // nothing.
    LaunchedEffect(openTroubleshooting) {
        if (openTroubleshooting) {
            nav.navigate("troubleshooting")
        }
    }

    // The start destination must be one of the routes registered in mainGraph; Home is registered
    // there.
    NavHost(
        navController = nav,
        startDestination = MainTab.Home.route,
        modifier = Modifier.fillMaxSize(),
        builder = { mainGraph(onOpenApp, nav) },
    )
}

/** The graph of MainScaffold's NavHost: one destination per route. */
internal fun NavGraphBuilder.mainGraph(onOpenApp: (String) -> Unit, nav: NavHostController) {
        // remember(nav) keeps each callback the same instance across recompositions of this
        // destination and rebuilds it only if the controller changes.
        composable(MainTab.Home.route) {
            HomeScreen(
                onOpenApp = onOpenApp,
                onOpenSearch = remember(nav) { { nav.navigate(MainTab.Search.route) } },
                onOpenSettings = remember(nav) { { nav.navigate(MainTab.Settings.route) } },
                onOpenFavorites = remember(nav) { { nav.navigate("favorites") } },
            )
        }
        // Popping returns to the screen that pushed Search, which here is only Home.
        composable(MainTab.Search.route) {
            SearchScreen(
                onOpenApp = onOpenApp,
                onBack = remember(nav) { { nav.popBackStack() } },
            )
        }
        // Backup is reached from Settings, so its back callback returns there.
        composable(MainTab.Backup.route) {
            BackupScreen(
                onBack = remember(nav) { { nav.popBackStack() } },
                onOpenPremium = remember(nav) { { nav.navigate("premium") } },
            )
        }
        // Settings pushes every route it opens, and each string must match a route registered in
        // this graph exactly, because NavController.navigate throws IllegalArgumentException for a
        // route it cannot find.
        composable(MainTab.Settings.route) {
            SettingsScreen(
                onBack = remember(nav) { { nav.popBackStack() } },
                onOpenBlacklist = remember(nav) { { nav.navigate("blacklist") } },
                onOpenLogSize = remember(nav) { { nav.navigate("log_size") } },
                onOpenStorage = remember(nav) { { nav.navigate("storage") } },
                onOpenTroubleshooting = remember(nav) { { nav.navigate("troubleshooting") } },
                onOpenPremium = remember(nav) { { nav.navigate("premium") } },
                onOpenTheme = remember(nav) { { nav.navigate("theme") } },
                onOpenLanguage = remember(nav) { { nav.navigate("language") } },
                onOpenPermissions = remember(nav) { { nav.navigate("permissions") } },
                onOpenPrivacy = remember(nav) { { nav.navigate("privacy") } },
                onOpenTerms = remember(nav) { { nav.navigate("terms") } },
                onOpenBackup = remember(nav) { { nav.navigate(MainTab.Backup.route) } },
                onOpenCategories = remember(nav) { { nav.navigate("categories") } },
                onOpenFavorites = remember(nav) { { nav.navigate("favorites") } },
            )
        }
        // Favorites can be pushed from Home or Settings; popping returns to whichever of them
        // opened it.
        composable("favorites") {
            FavoritesScreen(
                onBack = remember(nav) { { nav.popBackStack() } },
                onOpenApp = onOpenApp,
                onUpgrade = remember(nav) { { nav.navigate("premium") } },
            )
        }
        composable("blacklist") {
            BlacklistScreen(onBack = remember(nav) { { nav.popBackStack() } })
        }
        // Log size is opened from Settings and from Storage, so back leads to either one.
        composable("log_size") {
            LogSizeScreen(
                onBack = remember(nav) { { nav.popBackStack() } },
                onOpenPremium = remember(nav) { { nav.navigate("premium") } },
            )
        }
        composable("storage") {
            StorageScreen(
                onBack = remember(nav) { { nav.popBackStack() } },
                onOpenLogSize = remember(nav) { { nav.navigate("log_size") } },
            )
        }
        // Reached from Settings or through the openTroubleshooting flag, in which case popping
        // lands on Home.
        composable("troubleshooting") {
            TroubleshootingScreen(
                onBack = remember(nav) { { nav.popBackStack() } },
                onOpenPermissions = remember(nav) { { nav.navigate("permissions") } },
            )
        }
        // Premium opens no further screens, and it can be pushed from Backup, Settings, Favorites
        // or Log size.
        composable("premium") {
            PremiumScreen(onBack = remember(nav) { { nav.popBackStack() } })
        }
        composable("theme") {
            ThemeScreen(onBack = remember(nav) { { nav.popBackStack() } })
        }
        composable("language") {
            LanguageScreen(onBack = remember(nav) { { nav.popBackStack() } })
        }
        composable("permissions") {
            PermissionsSettingsScreen(onBack = remember(nav) { { nav.popBackStack() } })
        }
        composable("categories") {
            CategoriesScreen(onBack = remember(nav) { { nav.popBackStack() } })
        }
        // Privacy and terms both use SimpleInfoScreen; only the kind argument decides which text
        // it shows.
        composable("privacy") {
            SimpleInfoScreen(
                kind = LegalInfoKind.Privacy,
                onBack = remember(nav) { { nav.popBackStack() } },
            )
        }
        composable("terms") {
            SimpleInfoScreen(
                kind = LegalInfoKind.Terms,
                onBack = remember(nav) { { nav.popBackStack() } },
            )
        }
}
