package com.jalrelia.messages.billing;

import androidx.compose.runtime.Composer;

import com.jalrelia.messages.home.HomeScreensKt;
import com.jalrelia.messages.onboarding.OnboardingScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

// Shared restart lambda; kind selects which screen's composable is invoked again.
public final class RouterComposableLambda implements Function2 {
    public final int kind;
    public final String text;
    /**
     * Holds a String for kinds 0 and 1 and a Function0 for the rest; a wrong kind fails the cast
     * with ClassCastException.
     */
    public final Object extra;
    public final ImageVector modifier;
    public final int flags;

    /**
     * The argument order differs from the field order; kind is passed last.
     */
    public RouterComposableLambda(ImageVector modifier, String text, Object extra, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) composerObject;
                int $changed = ((Integer) changedObject).intValue();
                return BillingKt.invokePremiumFeature(this.modifier, this.text, (String) this.extra, this.flags, $composer, $changed);
            }
            case 1: {
                Composer $composer = (Composer) composerObject;
                int $changed = ((Integer) changedObject).intValue();
                return OnboardingScreenKt.invokeOnboardingItem(this.modifier, this.text, (String) this.extra, this.flags, $composer, $changed);
            }
            default: {
                Composer $composer = (Composer) composerObject;
                int $changed = ((Integer) changedObject).intValue();
                return HomeScreensKt.invokeActionItem(this.modifier, this.text, (Function0) this.extra, this.flags, $composer, $changed);
            }
        }
    }
}
