package com.jalrelia.messages;

import androidx.navigation.NavHostController;

/**
 * Carries the codes for handlers $7 to $9, kept separate from MainScaffoldActions; the codes
 * restart at 0, so the class and the code together pick the action.
 */
public final class MainScaffoldSecondaryActions implements x5.a_2 {
    public final int switch_field;
    public final NavHostController primary;

    public MainScaffoldSecondaryActions(final NavHostController b2, final int n) {
        this.switch_field = n;
        this.primary = b2;
    }

    @Override // x5.a_2
    public final Object invoke() {
        return switch (this.switch_field) {
            case 0 -> MainActivityKt$MainScaffold$2$1$7.popBack(this.primary);
            case 1 -> MainActivityKt$MainScaffold$2$1$7.navigateToPremium(this.primary);
            case 2 -> MainActivityKt$MainScaffold$2$1$8.popBack(this.primary);
            case 3 -> MainActivityKt$MainScaffold$2$1$8.navigateToLogSize(this.primary);
            case 4 -> MainActivityKt$MainScaffold$2$1$9.popBack(this.primary);
            // Codes other than 0 to 4 all open permissions.
            default -> MainActivityKt$MainScaffold$2$1$9.navigateToPermissions(this.primary);
        };
    }
}
