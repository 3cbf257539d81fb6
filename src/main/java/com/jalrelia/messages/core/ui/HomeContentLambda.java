/*
 * Stores the inputs for either a settings navigation row or the home screen so Compose can redraw
 * it through invoke with a Composer and flags. The two constructors fill the same Object-typed
 * slots with different types and set variant; invoke casts each slot back according to variant.
 * Variant 0 goes to ComponentsKt.invokeSettingsNavRow and variant 1 to
 * HomeScreensKt.redrawHomeScreen.
 */
package com.jalrelia.messages.core.ui;

import com.jalrelia.messages.home.HomeScreensKt;
import com.jalrelia.messages.home.HomeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

public final class HomeContentLambda implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1, so the default branch in invoke handles variant
     * 1.
     */
    public final int variant;
    /**
     * Holds an ImageVector in variant 0 and a Function1 open-app callback in variant 1.
     */
    public final Object target;
    /**
     * In variant 1, label and detail hold Function0 callbacks rather than strings, so the casts in
     * invoke rely on variant matching the constructor used.
     */
    public final Object label;
    public final Object detail;
    public final Function0 action;
    /**
     * A Function2 trailing content for variant 0, a HomeViewModel for variant 1.
     */
    public final Object extra;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Variant 0: target is an ImageVector icon, label and detail are strings and extra is a trailing
     * content function.
     */
    public HomeContentLambda(ImageVector icon, String title, String subtitle, Function0 action, Function2 trailing, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.target = icon;
        this.label = title;
        this.detail = subtitle;
        this.action = action;
        this.extra = trailing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObj;
                return ComponentsKt.invokeSettingsNavRow((ImageVector) this.target, (String) this.label, (String) this.detail, this.action, (Function2) this.extra, this.changedFlags, this.defaultFlags, composer, (Integer) flagsObj);
            default:
                Composer homeComposer = (Composer) composerObj;
                // Slots map back per the variant 1 constructor: target is the open-app callback,
                // action the search callback, label settings, detail favorites, and extra the view
                // model.
                return HomeScreensKt.redrawHomeScreen((Function1) this.target, this.action, (Function0) this.label, (Function0) this.detail, (HomeViewModel) this.extra, this.changedFlags, this.defaultFlags, homeComposer, (Integer) flagsObj);
        }
    }

    /**
     * Variant 1: action gets the search callback, while label, detail and extra hold the settings
     * callback, the favorites callback and the view model.
     */
    public HomeContentLambda(Function1 onOpenApp, Function0 onOpenSearch, Function0 onOpenSettings, Function0 onOpenFavorites, HomeViewModel viewModel, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.target = onOpenApp;
        this.action = onOpenSearch;
        this.label = onOpenSettings;
        this.detail = onOpenFavorites;
        this.extra = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
