package com.jalrelia.messages;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

/**
 * Carries the codes for the log size, storage and troubleshooting handlers, kept separate from
 * MainScaffoldActions; the codes restart at 0, so the class and the code together pick the action.
 */
public final class MainScaffoldSecondaryActions implements Function0 {
    public final int code;
    public final NavHostController nav;

    public MainScaffoldSecondaryActions(final NavHostController nav, final int code) {
        this.code = code;
        this.nav = nav;
    }

    @Override // Function0
    public final Object invoke() {
        return switch (this.code) {
            case 0 -> LogSizeRouteActions.popBack(this.nav);
            case 1 -> LogSizeRouteActions.navigateToPremium(this.nav);
            case 2 -> StorageRouteActions.popBack(this.nav);
            case 3 -> StorageRouteActions.navigateToLogSize(this.nav);
            case 4 -> TroubleshootingRouteActions.popBack(this.nav);
            // Codes other than 0 to 4 all open permissions.
            default -> TroubleshootingRouteActions.navigateToPermissions(this.nav);
        };
    }
}
