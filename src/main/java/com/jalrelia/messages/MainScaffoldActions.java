/*
 * Dispatches a zero-argument call to one of thirty route helpers, passing the stored controller
 * and returning that helper's result. Codes 0 to 2 go to home actions and 3 to 11 pop back from
 * single screens. From 12 onward the codes mostly handle backup, settings and favorites jumps.
 */
package com.jalrelia.messages;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

/**
 * One class serves many no-arg navigation callbacks; code picks the target, and nav is
 * the navigation controller it acts on.
 */
public final class MainScaffoldActions implements Function0 {
    public final int code;
    /**
     * Passed unchanged to every helper; the class never checks it for null.
     */
    public final NavHostController nav;

    public MainScaffoldActions(final NavHostController nav, final int code) {
        this.code = code;
        this.nav = nav;
    }

    @Override // Function0
    public final Object invoke() {
        // Example: code 14 reaches SettingsRouteActions.navigateToTheme(nav), while the theme
        // screen's own pop-back is code 4.
        return switch (this.code) {
            case 0 -> HomeRouteActions.navigateToSearch(this.nav);
            case 1 -> HomeRouteActions.navigateToSettings(this.nav);
            case 2 -> HomeRouteActions.navigateToFavorites(this.nav);
            case 3 -> PremiumRouteActions.popBack(this.nav);
            case 4 -> ThemeRouteActions.popBack(this.nav);
            case 5 -> LanguageRouteActions.popBack(this.nav);
            case 6 -> PermissionsRouteActions.popBack(this.nav);
            case 7 -> CategoriesRouteActions.popBack(this.nav);
            case 8 -> PrivacyRouteActions.popBack(this.nav);
            case 9 -> TermsRouteActions.popBack(this.nav);
            // Codes 10 onward go to the search and backup handlers, following terms at code 9; the
            // order of the codes is not the order of the graph.
            case 10 -> SearchRouteActions.popBack(this.nav);
            case 11 -> BackupRouteActions.popBack(this.nav);
            // Backup, settings and favorites each have a pop-back followed by forward jumps, so
            // their codes run in contiguous blocks: 11 to 12, 13 to 26 and 27 to 28.
            case 12 -> BackupRouteActions.navigateToPremium(this.nav);
            case 13 -> SettingsRouteActions.popBack(this.nav);
            case 14 -> SettingsRouteActions.navigateToTheme(this.nav);
            case 15 -> SettingsRouteActions.navigateToLanguage(this.nav);
            case 16 -> SettingsRouteActions.navigateToPermissions(this.nav);
            case 17 -> SettingsRouteActions.navigateToPrivacy(this.nav);
            case 18 -> SettingsRouteActions.navigateToTerms(this.nav);
            case 19 -> SettingsRouteActions.navigateToBackup(this.nav);
            case 20 -> SettingsRouteActions.navigateToCategories(this.nav);
            case 21 -> SettingsRouteActions.navigateToFavorites(this.nav);
            case 22 -> SettingsRouteActions.navigateToBlacklist(this.nav);
            case 23 -> SettingsRouteActions.navigateToLogSize(this.nav);
            case 24 -> SettingsRouteActions.navigateToStorage(this.nav);
            case 25 -> SettingsRouteActions.navigateToTroubleshooting(this.nav);
            case 26 -> SettingsRouteActions.navigateToPremium(this.nav);
            case 27 -> FavoritesRouteActions.popBack(this.nav);
            case 28 -> FavoritesRouteActions.navigateToPremium(this.nav);
            // Written as default rather than case 29, so any code outside 0 to 28, including
            // negatives, lands here instead of failing.
            default -> BlacklistRouteActions.popBack(this.nav);
        };
    }
}
