/*
 * Holds the arguments of one of two composables so Compose can rerun it as a two-argument function
 * of a Composer and flags. Each constructor fixes variant and fills the shared fields, reusing the
 * Object-typed handler and extra slots for different types; invoke casts them back to match.
 * Variant 0 renders a search field from ComponentsKt, and variant 1 a settings action card from
 * SettingsDetailScreensKt.
 */
package com.jalrelia.messages.core.ui;

import com.jalrelia.messages.settings.SettingsDetailScreensKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

public final class DetailContentLambda implements Function2 {
    /**
     * Only the two constructors set it, to 0 or 1, so the default branch of invoke serves variant
     * 1.
     */
    public final int variant;
    public final String text;
    /**
     * Typed as Object because it holds a Function1 for variant 0 and an ImageVector for variant 1;
     * a mismatch throws ClassCastException in invoke.
     */
    public final Object handler;
    public final String secondaryText;
    /**
     * Holds a Modifier for variant 0 and the action label String for variant 1.
     */
    public final Object extra;
    /**
     * For variant 1 this carries the constructor's destructive argument, which reaches
     * invokeSettingsActionCard in the same argument slot.
     */
    public final boolean enabled;
    public final Function0 action;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Variant 0: handler is a text change callback and extra a Modifier.
     */
    public DetailContentLambda(String text, Function1 onTextChange, String placeholder, Modifier modifier, boolean enabled, Function0 onSearch, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.text = text;
        this.handler = onTextChange;
        this.secondaryText = placeholder;
        this.extra = modifier;
        this.enabled = enabled;
        this.action = onSearch;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObj;
                // The Function1 and Modifier casts hold only for objects built by the variant 0
                // constructor.
                return ComponentsKt.invokeSearchField(this.text, (Function1) this.handler, this.secondaryText, (Modifier) this.extra, this.enabled, this.action, this.changedFlags, this.defaultFlags, composer, (Integer) flagsObj);
            default:
                // The argument order differs from variant 0: the icon comes first, and action
                // precedes the boolean flag.
                Composer settingsComposer = (Composer) composerObj;
                // Here handler is an ImageVector icon and extra the action label string, as set by
                // the variant 1 constructor.
                return SettingsDetailScreensKt.invokeSettingsActionCard((ImageVector) this.handler, this.text, this.secondaryText, (String) this.extra, this.action, this.enabled, this.changedFlags, this.defaultFlags, settingsComposer, (Integer) flagsObj);
        }
    }

    /**
     * Variant 1: handler is an ImageVector icon and extra the action label string.
     */
    public DetailContentLambda(ImageVector icon, String title, String body, String actionLabel, Function0 onAction, boolean destructive, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.handler = icon;
        this.text = title;
        this.secondaryText = body;
        this.extra = actionLabel;
        this.action = onAction;
        this.enabled = destructive;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
