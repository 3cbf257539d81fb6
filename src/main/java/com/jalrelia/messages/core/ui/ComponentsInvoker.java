package com.jalrelia.messages.core.ui;

import functions.TwoArgFunction;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Holds one count and style for three components; variant picks which one runs, and any value
 * beyond 1 takes the last branch.
 */
public final class ComponentsInvoker implements TwoArgFunction {
    public final int variant;
    public final int count;
    public final Modifier style;
    public final int changedFlags;
    public final int defaultFlags;

    public ComponentsInvoker(int count, Modifier style, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.count = count;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Modifier style = this.style;
        int count = this.count;
        switch (this.variant) {
            case 0:
                // The Integer cast throws if flagsObj is of another type.
                return ComponentsKt.invokeShimmerListPlaceholder(count, style, changedFlags, defaultFlags, (Composer) composerObj, (Integer) flagsObj);
            case 1:
                return ComponentsKt.invokeUnreadCountBadge(count, style, changedFlags, defaultFlags, (Composer) composerObj, (Integer) flagsObj);
            default:
                return ComponentsKt.invokeUnreadCountBadgeAlt(count, style, changedFlags, defaultFlags, (Composer) composerObj, (Integer) flagsObj);
        }
    }
}
