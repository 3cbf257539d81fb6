@file:Suppress("ClassName", "ObjectPropertyName")

package com.jalrelia.messages

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.jalrelia.messages.navigation.MainTab
import java.util.concurrent.atomic.AtomicBoolean

/*
 * The compiled lambdas of MainActivity.onCreate and MainScaffold under the names their Java forms
 * (AtomicBooleanCheck, MainActivityNoOpCallback, MainActivityInvoker, MainScaffoldActions,
 * MainScaffoldSecondaryActions) call. Each returns Unit as an object, as those Java returns need.
 */

private fun NavHostController.go(route: String): Any { navigate(route); return Unit }
/**
 * The Boolean from popBackStack is dropped, so callers get Unit whether or not an entry was
 * popped.
 */
private fun NavHostController.back(): Any { popBackStack(); return Unit }

/**
 * Adds the observer when the effect enters and removes that same instance on dispose, so each
 * effect leaves exactly one observer behind. Without the removal, every re-entry would add another
 * observer and keep the view model reachable from the lifecycle.
 */
internal object MainActivityLifecycleEffect {
    /** The resume observer: refreshes permissions and the capture-health check. */
    @JvmStatic
    fun lifecycleEffect(owner: LifecycleOwner, viewModel: MainViewModel, scope: DisposableEffectScope): DisposableEffectResult {
        // addObserver replays events up to the owner's current state. An owner that is already
        // resumed therefore triggers both refreshes at once, and again on every later resume.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.refreshPermissions()
                viewModel.onResumeHealthCheck()
            }
        }
        owner.lifecycle.addObserver(observer)
        return scope.onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

internal object MainActivityNoOp {
    @JvmStatic
    fun noOp(): Any = Unit
}

/**
 * Builds the same graph as the builder lambda in MainScaffold, by calling the same mainGraph.
 */
internal object MainNavGraph {
    @JvmStatic
    fun buildNavGraph(onOpenApp: (String) -> Unit, nav: NavHostController, builder: NavGraphBuilder): Any {
        builder.mainGraph(onOpenApp, nav)
        return Unit
    }
}

/**
 * These routes must match the ones registered in mainGraph. A route changed in one place and not
 * the other makes navigate throw for an unknown destination.
 */
internal object HomeRouteActions {
    @JvmStatic fun navigateToSearch(nav: NavHostController) = nav.go(MainTab.Search.route)
    @JvmStatic fun navigateToSettings(nav: NavHostController) = nav.go(MainTab.Settings.route)
    @JvmStatic fun navigateToFavorites(nav: NavHostController) = nav.go("favorites")
}

internal object SearchRouteActions {
    @JvmStatic fun popBack(nav: NavHostController) = nav.back()
}

internal object BackupRouteActions {
    @JvmStatic fun popBack(nav: NavHostController) = nav.back()
    @JvmStatic fun navigateToPremium(nav: NavHostController) = nav.go("premium")
}

internal object SettingsRouteActions {
    @JvmStatic fun popBack(nav: NavHostController) = nav.back()
    @JvmStatic fun navigateToBlacklist(nav: NavHostController) = nav.go("blacklist")
    @JvmStatic fun navigateToLogSize(nav: NavHostController) = nav.go("log_size")
    @JvmStatic fun navigateToStorage(nav: NavHostController) = nav.go("storage")
    @JvmStatic fun navigateToTroubleshooting(nav: NavHostController) = nav.go("troubleshooting")
    @JvmStatic fun navigateToPremium(nav: NavHostController) = nav.go("premium")
    @JvmStatic fun navigateToTheme(nav: NavHostController) = nav.go("theme")
    @JvmStatic fun navigateToLanguage(nav: NavHostController) = nav.go("language")
    @JvmStatic fun navigateToPermissions(nav: NavHostController) = nav.go("permissions")
    @JvmStatic fun navigateToPrivacy(nav: NavHostController) = nav.go("privacy")
    @JvmStatic fun navigateToTerms(nav: NavHostController) = nav.go("terms")
    /**
     * Backup, like Search and Settings, goes through its MainTab route constant rather than a
     * literal, so it follows that constant if it changes.
     */
    @JvmStatic fun navigateToBackup(nav: NavHostController) = nav.go(MainTab.Backup.route)
    @JvmStatic fun navigateToCategories(nav: NavHostController) = nav.go("categories")
    @JvmStatic fun navigateToFavorites(nav: NavHostController) = nav.go("favorites")
}

internal object FavoritesRouteActions {
    @JvmStatic fun popBack(nav: NavHostController) = nav.back()
    @JvmStatic fun navigateToPremium(nav: NavHostController) = nav.go("premium")
}

internal object BlacklistRouteActions {
    @JvmStatic fun popBack(nav: NavHostController) = nav.back()
}

internal object LogSizeRouteActions {
    @JvmStatic fun popBack(nav: NavHostController) = nav.back()
    @JvmStatic fun navigateToPremium(nav: NavHostController) = nav.go("premium")
}

internal object StorageRouteActions {
    @JvmStatic fun popBack(nav: NavHostController) = nav.back()
    @JvmStatic fun navigateToLogSize(nav: NavHostController) = nav.go("log_size")
}

internal object TroubleshootingRouteActions {
    @JvmStatic fun popBack(nav: NavHostController) = nav.back()
    @JvmStatic fun navigateToPermissions(nav: NavHostController) = nav.go("permissions")
}

/**
 * Screens whose only action is going back.
 */
internal object PremiumRouteActions { @JvmStatic fun popBack(nav: NavHostController) = nav.back() }
internal object ThemeRouteActions { @JvmStatic fun popBack(nav: NavHostController) = nav.back() }
internal object LanguageRouteActions { @JvmStatic fun popBack(nav: NavHostController) = nav.back() }
internal object PermissionsRouteActions { @JvmStatic fun popBack(nav: NavHostController) = nav.back() }
internal object CategoriesRouteActions { @JvmStatic fun popBack(nav: NavHostController) = nav.back() }
internal object PrivacyRouteActions { @JvmStatic fun popBack(nav: NavHostController) = nav.back() }
internal object TermsRouteActions { @JvmStatic fun popBack(nav: NavHostController) = nav.back() }
