package com.jalrelia.messages.capture;

import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

/**
 * Static helpers for precomputed text parameters and window display cutout modes.
 */
public abstract class LayoutCompat {

    /**
     * Returns a new {@link PrecomputedText.Params.Builder} for the given {@link TextPaint}.
     */
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    /**
     * Builds the params; the result is discarded.
     */
    public static void buildParams(PrecomputedText.Params.Builder builder) {
        // The result of build() is discarded, so this call only exercises the builder.
        builder.build();
    }

    /**
     * Lets the window extend into cutouts on the short edges of the screen.
     */
    public static void setCutoutModeShortEdges(WindowManager.LayoutParams params) {
        // The short-edge mode lets content extend into a cutout only on the short edges; ALWAYS
        // lets it do so on any edge.
        params.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    /**
     * Lets the window always extend into display cutout areas.
     */
    public static void setCutoutModeAlways(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
