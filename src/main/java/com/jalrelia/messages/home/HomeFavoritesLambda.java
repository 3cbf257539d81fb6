/*
 * Captures the arguments of either the favorites screen or the app detail screen so Compose can
 * redraw it with a Composer and change mask. The constructor used fixes selector. invoke then
 * casts the shared app and viewModel slots to match and calls the HomeScreensKt redraw function.
 * Both screens share onBack, onUpgrade and the two int flag values, which pass through unchanged.
 */
package com.jalrelia.messages.home;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Composable content for the favorites or app detail screen; forwards the captured
 * values together with the composer and change flags. {@code selector} picks the screen.
 */
public final class HomeFavoritesLambda implements Function2 {
    /**
     * Holds a Function1 for selector 0 and a String for selector 1; only the cast in invoke tells
     * them apart.
     */
    public final Object app;
    /**
     * Typed ViewModel so that both FavoritesViewModel and AppDetailViewModel fit; invoke narrows
     * it again.
     */
    public final ViewModel viewModel;
    public final Function0 onBack;
    public final Function0 onUpgrade;
    /**
     * flags and extraFlags are passed in that order, ahead of the composer and the per-call
     * changed value.
     */
    public final int flags;
    public final int extraFlags;
    public final int selector;

    /**
     * Selector 0 layout: app holds the onOpenApp callback, not a string.
     */
    public HomeFavoritesLambda(Function0 onBack, Function1 onOpenApp, Function0 onUpgrade, FavoritesViewModel viewModel,
            int flags, int extraFlags) {
        this.selector = 0;
        this.onBack = onBack;
        this.app = onOpenApp;
        this.onUpgrade = onUpgrade;
        this.viewModel = viewModel;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Selector 1 layout: app holds the package name string.
     */
    public HomeFavoritesLambda(String packageName, Function0 onBack, Function0 onUpgrade, AppDetailViewModel viewModel,
            int flags, int extraFlags) {
        this.selector = 1;
        this.app = packageName;
        this.onBack = onBack;
        this.onUpgrade = onUpgrade;
        this.viewModel = viewModel;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Only the constructors set selector, to 0 or 1, so default always means the app detail
        // screen.
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) arg0;
                // A null change mask throws NullPointerException on unboxing.
                int changed = ((Integer) arg1).intValue();
                Function1 onOpenApp = (Function1) this.app;
                return HomeScreensKt.redrawFavoritesScreen(this.onBack, onOpenApp, this.onUpgrade,
                        (FavoritesViewModel) this.viewModel, this.flags, this.extraFlags, composer, changed);
            }
            default: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                String packageName = (String) this.app;
                return HomeScreensKt.redrawAppDetailScreen(packageName, this.onBack, this.onUpgrade,
                        (AppDetailViewModel) this.viewModel, this.flags, this.extraFlags, composer, changed);
            }
        }
    }
}
