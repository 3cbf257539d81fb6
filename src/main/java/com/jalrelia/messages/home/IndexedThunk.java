/*
 * Wraps one MutableState in a no-argument callback and passes it to one of fifteen static
 * functions, chosen by selector. Those functions cover showing and hiding menus, dialogs, sheets
 * and premium prompts, and clearing selections on the app detail, home and favorites screens.
 */
package com.jalrelia.messages.home;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/**
 * Parameterless callback over one captured state; {@code selector} picks the target.
 */
public final class IndexedThunk implements Function0 {
    public final int selector;
    /**
     * The same state object is handed to the target on every call.
     */
    public final MutableState argument;

    public IndexedThunk(MutableState argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 13 match exactly; 14 and any out-of-range selector go to hideFavoritesDialog
        // rather than throwing.
        switch (this.selector) {
            case 0:
                return AppDetailActivityCallbacks.onDismissPremium(this.argument);
            case 1:
                return AppDetailActivityCallbacks.onShowPremium(this.argument);
            case 2:
                return AppDetailOverflowButton.showMenu(this.argument);
            case 3:
                return AppDetailOverflowButton.hideMenu(this.argument);
            case 4:
                return HomeOverflowButton.openMenuAction(this.argument);
            case 5:
                return HomeOverflowButton.closeMenuAction(this.argument);
            case 6:
                return HomeBodyCallbacks.showCreateCategory(this.argument);
            case 7:
                return CreateCategoryDismiss.dismissCreateCategory(this.argument);
            case 8:
                return HomeScreensKt.clearNotificationEntity(this.argument);
            case 9:
                return HomeScreensKt.hideCategorySheet(this.argument);
            case 10:
                return HomeScreensKt.hideAppDetailDialog(this.argument);
            case 11:
                return HomeScreensKt.hideHomeDialog(this.argument);
            case 12:
                return HomeScreensKt.clearCategoryTarget(this.argument);
            case 13:
                return HomeScreensKt.clearFavoritesNotification(this.argument);
            default:
                return HomeScreensKt.hideFavoritesDialog(this.argument);
        }
    }
}
