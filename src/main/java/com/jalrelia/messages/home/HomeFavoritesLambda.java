package com.jalrelia.messages.home;

import androidx.lifecycle.ViewModel;
import functions.BinaryFunction;
import functions.NullaryFunction;
import functions.UnaryFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Composable content for the favorites or app detail screen; forwards the captured
 * values together with the composer and change flags. {@code selector} picks the screen.
 */
public final class HomeFavoritesLambda implements BinaryFunction {
    public final Object query;
    public final ViewModel viewModel;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final int flags;
    public final int extraFlags;
    public final int selector;

    /**
     * Selector 0 layout: query holds the route callback, not a string.
     */
    public HomeFavoritesLambda(Function0 onFirstBack, Function1 onRoute, Function0 onClear, FavoritesViewModel viewModel,
            int flags, int extraFlags) {
        this.selector = 0;
        this.onFirst = onFirstBack;
        this.query = onRoute;
        this.onSecond = onClear;
        this.viewModel = viewModel;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Selector 1 layout: query holds the actual query string.
     */
    public HomeFavoritesLambda(String query, Function0 onDismiss, Function0 onConfirm, AppDetailViewModel viewModel,
            int flags, int extraFlags) {
        this.selector = 1;
        this.query = query;
        this.onFirst = onDismiss;
        this.onSecond = onConfirm;
        this.viewModel = viewModel;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Both branches pass flags then extraFlags before the composer and change value; the view
        // model is cast to the type its constructor stored.
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                Function0 onFirstArg = this.onFirst;
                Function1 arg2 = (Function1) this.query;
                int flags2 = this.flags;
                int flags3 = this.extraFlags;
                return HomeScreensKt.redrawFavoritesScreen(onFirstArg, arg2, this.onSecond,
                        (FavoritesViewModel) this.viewModel, flags2, flags3, composer, changed);
            }
            default: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                String str = (String) this.query;
                Function0 onFirstArg = this.onFirst;
                int flags4 = this.flags;
                int flags5 = this.extraFlags;
                return HomeScreensKt.redrawAppDetailScreen(str, onFirstArg, this.onSecond,
                        (AppDetailViewModel) this.viewModel, flags4, flags5, composer, changed);
            }
        }
    }
}
