package com.jalrelia.messages.ads;

import androidx.compose.runtime.Composer;

import com.jalrelia.messages.home.ChatThreadScreenKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument composable lambda; kind selects one of three bodies that share the same
 * captured parameters.
 */
public final class AdComposableInvoker implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final int changed;
    public final int defaults;

    /**
     * kind 0 and 1 pick the banner recompose and update paths; any other value goes to the
     * chat thread sticky day chip.
     */
    public AdComposableInvoker(final Modifier modifier, final String text, final int changed, final int defaults, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Variant bound to the chat thread screen.
    public AdComposableInvoker(final String text, final Modifier modifier, final int changed, final int defaults) {
        // Always 2, so invoke takes the default branch; the swapped parameter order is how this
        // variant is told apart from the first constructor.
        this.kind = 2;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // Function2
    public final Object invoke(final Object composerObject, final Object forceObject) {
        final Composer composer = (Composer) composerObject;
        // Compose passes the composer and an int force flag; the cast fails if these are called
        // with anything else.
        final int force = ((Integer) forceObject).intValue();
        return switch (this.kind) {
            case 0 -> BannerAdKt.bannerAdRecomposeScope(this.modifier, this.text, this.changed, this.defaults, composer, force);
            case 1 -> BannerAdKt.bannerAdUpdateScope(this.modifier, this.text, this.changed, this.defaults, composer, force);
            default -> ChatThreadScreenKt.stickyDayChipAdapter(this.modifier, this.text, this.changed, this.defaults, composer, force);
        };
    }
}
