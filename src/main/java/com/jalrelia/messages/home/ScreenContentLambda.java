package com.jalrelia.messages.home;

import com.jalrelia.messages.core.permissions.PermissionsGate;
import com.jalrelia.messages.onboarding.OnboardingScreenKt;
import com.jalrelia.messages.settings.LegalInfoKind;
import com.jalrelia.messages.settings.SettingsDetailScreensKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

/**
 * Composable content with two captured values; forwards them together with the
 * composer and change flags. {@code selector} picks the target screen part.
 */
public final class ScreenContentLambda implements Function2 {
    public final Object first;
    public final int flags;
    public final Object second;
    public final int selector;

    public ScreenContentLambda(int flags, int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Fixes selector to 1 and stores onDismiss as second and onUpgrade as first, so the favorites limit
     * dialog receives onDismiss first and onUpgrade second.
     */
    public ScreenContentLambda(Function0 onDismiss, Function0 onUpgrade, int flags) {
        this.selector = 1;
        this.second = onDismiss;
        this.first = onUpgrade;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The composer and flags are unpacked before the switch, so every branch needs arg0 to be
        // a Composer and arg1 an Integer.
        Composer composer = (Composer) arg0;
        int changed = ((Integer) arg1).intValue();
        switch (this.selector) {
            case 0:
                // For selector 0, first must be a ChatThread and second a Function0.
                return ChatThreadScreenKt.conversationRowAdapter((ChatThread) this.first, (Function0) this.second, this.flags, composer, changed);
            case 1:
                Function0 onUpgrade = (Function0) this.first;
                return HomeScreensKt.redrawFavoritesLimitDialog((Function0) this.second, onUpgrade, this.flags, composer, changed);
            case 2:
                return OnboardingScreenKt.permissionRecoveryScreenComposable((PermissionsGate) this.first, (Function0) this.second, this.flags, composer, changed);
            case 3:
                return SettingsDetailScreensKt.invokeSettingsTopBar((String) this.first, (Function0) this.second, this.flags, composer, changed);
            case 4:
                return SettingsDetailScreensKt.invokeSimpleInfoScreen((LegalInfoKind) this.first, (Function0) this.second, this.flags, composer, changed);
            // Any selector from 5 up, or a negative one, expects first and second both to be
            // Strings.
            default:
                String body = (String) this.second;
                return SettingsDetailScreensKt.invokeLegalSectionCard((String) this.first, body, this.flags, composer, changed);
        }
    }
}
