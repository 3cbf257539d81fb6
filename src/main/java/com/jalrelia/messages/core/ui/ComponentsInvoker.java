/*
 * Packages a count, a Modifier and two flag masks so a composable can be rerun later with the
 * Composer and flags handed to invoke. The switch on variant forwards the same stored values to
 * the shimmer placeholder or to one of two unread badge functions in ComponentsKt.
 */
package com.jalrelia.messages.core.ui;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Holds one count and modifier for three components; variant picks which one runs, and any value
 * beyond 1 takes the last branch.
 */
public final class ComponentsInvoker implements Function2 {
    public final int variant;
    /**
     * Passed unchanged to whichever function variant picks; this class puts no bounds on it.
     */
    public final int count;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * variant comes last in the argument list, so callers must give 0 for the placeholder, 1 for
     * the first badge, or another value for the alternate badge.
     */
    public ComponentsInvoker(int count, Modifier modifier, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.count = count;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.variant) {
            case 0:
                // flagsObj is unboxed from Integer; a null there throws NullPointerException
                // before the composable runs.
                return ComponentsKt.invokeShimmerListPlaceholder(this.count, this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerObj, (Integer) flagsObj);
            case 1:
                return ComponentsKt.invokeUnreadCountBadge(this.count, this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerObj, (Integer) flagsObj);
            default:
                return ComponentsKt.invokeUnreadCountBadgeAlt(this.count, this.modifier, this.changedFlags, this.defaultFlags, (Composer) composerObj, (Integer) flagsObj);
        }
    }
}
