/*
 * Two-argument function that takes a Composer and an Integer and runs one of three item
 * composables again with its stored arguments. The constructor captures an icon, a text, an extra
 * value and the changed flags. invoke unboxes the Integer and dispatches on kind: 0 goes to
 * BillingKt.invokePremiumFeature, 1 goes to OnboardingScreenKt.invokeOnboardingItem, and any other
 * value goes to HomeScreensKt.invokeActionItem.
 */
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
     * Declared as Object because its type depends on kind: a String for kinds 0 and 1 and a
     * Function0 for the others. A mismatch fails at the cast in invoke.
     */
    public final Object extra;
    public final ImageVector icon;
    /**
     * Captured when the lambda is built and passed unchanged on every call, while the Integer
     * argument arrives fresh with each invocation.
     */
    public final int changed;

    public RouterComposableLambda(ImageVector icon, String text, Object extra, int changed, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.text = text;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object forceObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int force = ((Integer) forceObject).intValue();
                return BillingKt.invokePremiumFeature(this.icon, this.text, (String) this.extra, this.changed, composer, force);
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int force = ((Integer) forceObject).intValue();
                return OnboardingScreenKt.invokeOnboardingItem(this.icon, this.text, (String) this.extra, this.changed, composer, force);
            }
            default: {
                Composer composer = (Composer) composerObject;
                int force = ((Integer) forceObject).intValue();
                return HomeScreensKt.invokeActionItem(this.icon, this.text, (Function0) this.extra, this.changed, composer, force);
            }
        }
    }
}
