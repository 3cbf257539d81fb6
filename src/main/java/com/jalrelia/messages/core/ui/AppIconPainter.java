/*
 * Carries the arguments of a cached app icon composable so Compose can call it later as a
 * two-argument function of a Composer and flags. invoke unboxes the flags and forwards the stored
 * package name, size, corner radius and both flag masks to one of two functions in AppIconCacheKt,
 * chosen by variant.
 */
package com.jalrelia.messages.core.ui;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class AppIconPainter implements Function2 {
    /**
     * 0 routes invoke to cachedAppIconContent; any other value goes to cachedAppIconRestart.
     */
    public final int variant;
    public final String packageName;
    public final float size;
    public final float cornerRadius;
    /**
     * changedFlags and defaultFlags are passed on unchanged; the flags for each call arrive
     * separately as invoke's second argument.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public AppIconPainter(String packageName, float size, float cornerRadius, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.packageName = packageName;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObj;
                // Unboxing throws NullPointerException if a null Integer is passed in.
                int flags = (Integer) flagsObj;
                return AppIconCacheKt.cachedAppIconContent(this.packageName, this.size, this.cornerRadius, this.changedFlags, this.defaultFlags, composer, flags);
            default:
                Composer restartComposer = (Composer) composerObj;
                int restartFlags = (Integer) flagsObj;
                return AppIconCacheKt.cachedAppIconRestart(this.packageName, this.size, this.cornerRadius, this.changedFlags, this.defaultFlags, restartComposer, restartFlags);
        }
    }
}
