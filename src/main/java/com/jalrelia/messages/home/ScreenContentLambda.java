package com.jalrelia.messages.home;

import com.jalrelia.messages.core.permissions.PermissionsGate;
import com.jalrelia.messages.onboarding.OnboardingScreenKt;
import com.jalrelia.messages.settings.LegalInfoKind;
import com.jalrelia.messages.settings.SettingsDetailScreensKt;
import functions.BinaryFunction;
import functions.NullaryFunction;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

/**
 * Composable content with two captured values; forwards them together with the
 * composer and change flags. {@code selector} picks the target screen part.
 */
public final class ScreenContentLambda implements BinaryFunction {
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
     * Fixes selector to 1 and stores arg0 as second and arg1 as first, so the favorites limit
     * dialog receives arg0 first and arg1 second.
     */
    public ScreenContentLambda(Function0 arg0, Function0 arg1, int flags) {
        this.selector = 1;
        this.second = arg0;
        this.first = arg1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The composer and flags are unpacked before the switch, so every branch needs arg0 to be
        // a CompositionHost and arg1 an Integer.
        int selector = this.selector;
        Composer composer = (Composer) arg0;
        int changed = ((Integer) arg1).intValue();
        switch (selector) {
            case 0:
                // For selector 0, first must be a ChatThread and second a NullaryFunction.
                return ChatThreadScreenKt.conversationRowAdapter((ChatThread) this.first, (Function0) this.second, this.flags, composer, changed);
            case 1:
                Function0 arg2 = (Function0) this.first;
                int flags2 = this.flags;
                return HomeScreensKt.redrawFavoritesLimitDialog((Function0) this.second, arg2, flags2, composer, changed);
            case 2:
                return OnboardingScreenKt.permissionRecoveryScreenComposable((PermissionsGate) this.first, (Function0) this.second, this.flags, composer, changed);
            case 3:
                return SettingsDetailScreensKt.invokeSettingsTopBar((String) this.first, (Function0) this.second, this.flags, composer, changed);
            case 4:
                return SettingsDetailScreensKt.invokeSimpleInfoScreen((LegalInfoKind) this.first, (Function0) this.second, this.flags, composer, changed);
            // Any selector from 5 up, or a negative one, expects first and second both to be
            // Strings.
            default:
                String str = (String) this.second;
                int flags3 = this.flags;
                return SettingsDetailScreensKt.invokeLegalSectionCard((String) this.first, str, flags3, composer, changed);
        }
    }
}
