package com.jalrelia.messages;

import androidx.navigation.NavHostController;

/**
 * One class serves many no-arg navigation callbacks; switch_field picks the target, and primary is
 * the navigation controller it acts on.
 */
public final class MainScaffoldActions implements x5.a_2 {
    public final int switch_field;
    public final NavHostController primary;

    public MainScaffoldActions(final NavHostController b2, final int n) {
        this.switch_field = n;
        this.primary = b2;
    }

    @Override // x5.a_2
    public final Object invoke() {
        // The codes are positional: renumbering a case changes which screen an existing caller
        // opens. Codes 0 to 28 are listed, and any other value, including negatives, falls through
        // to the default pop.
        return switch (this.switch_field) {
            case 0 -> MainActivityKt$MainScaffold$2$1$1.navigateToSearch(this.primary);
            case 1 -> MainActivityKt$MainScaffold$2$1$1.navigateToSettings(this.primary);
            case 2 -> MainActivityKt$MainScaffold$2$1$1.navigateToFavorites(this.primary);
            case 3 -> MainActivityKt$MainScaffold$2$1$10.popBack(this.primary);
            case 4 -> MainActivityKt$MainScaffold$2$1$11.popBack(this.primary);
            case 5 -> MainActivityKt$MainScaffold$2$1$12.popBack(this.primary);
            case 6 -> MainActivityKt$MainScaffold$2$1$13.popBack(this.primary);
            case 7 -> MainActivityKt$MainScaffold$2$1$14.popBack(this.primary);
            case 8 -> MainActivityKt$MainScaffold$2$1$15.popBack(this.primary);
            case 9 -> MainActivityKt$MainScaffold$2$1$16.popBack(this.primary);
            // Codes 10 onward go to the $2 and $3 handlers, following 16 at code 9; the numeric
            // order of handler names is not the code order.
            case 10 -> MainActivityKt$MainScaffold$2$1$2.popBack(this.primary);
            case 11 -> MainActivityKt$MainScaffold$2$1$3.popBack(this.primary);
            // Premium can be reached from several screens (codes 12, 26, 28), each through its own
            // handler.
            case 12 -> MainActivityKt$MainScaffold$2$1$3.navigateToPremium(this.primary);
            case 13 -> MainActivityKt$MainScaffold$2$1$4.popBack(this.primary);
            case 14 -> MainActivityKt$MainScaffold$2$1$4.navigateToTheme(this.primary);
            case 15 -> MainActivityKt$MainScaffold$2$1$4.navigateToLanguage(this.primary);
            case 16 -> MainActivityKt$MainScaffold$2$1$4.navigateToPermissions(this.primary);
            case 17 -> MainActivityKt$MainScaffold$2$1$4.navigateToPrivacy(this.primary);
            case 18 -> MainActivityKt$MainScaffold$2$1$4.navigateToTerms(this.primary);
            case 19 -> MainActivityKt$MainScaffold$2$1$4.navigateToBackup(this.primary);
            case 20 -> MainActivityKt$MainScaffold$2$1$4.navigateToCategories(this.primary);
            case 21 -> MainActivityKt$MainScaffold$2$1$4.navigateToFavorites(this.primary);
            case 22 -> MainActivityKt$MainScaffold$2$1$4.navigateToBlacklist(this.primary);
            case 23 -> MainActivityKt$MainScaffold$2$1$4.navigateToLogSize(this.primary);
            case 24 -> MainActivityKt$MainScaffold$2$1$4.navigateToStorage(this.primary);
            case 25 -> MainActivityKt$MainScaffold$2$1$4.navigateToTroubleshooting(this.primary);
            case 26 -> MainActivityKt$MainScaffold$2$1$4.navigateToPremium(this.primary);
            case 27 -> MainActivityKt$MainScaffold$2$1$5.popBack(this.primary);
            case 28 -> MainActivityKt$MainScaffold$2$1$5.navigateToPremium(this.primary);
            default -> MainActivityKt$MainScaffold$2$1$6.popBack(this.primary);
        };
    }
}
