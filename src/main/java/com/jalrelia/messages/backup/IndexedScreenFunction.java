/*
 * Wraps one captured argument and a changed mask into a Compose two-argument callback, which is
 * invoked with a Composer and an Integer. The case index picks the target: 0 recomposes the backup
 * section with a Function0, 1 recomposes the app icon with a Modifier, and any other value
 * recomposes the permission status with a PermissionSnapshot.
 */
package com.jalrelia.messages.backup;

import com.jalrelia.messages.core.permissions.PermissionSnapshot;
import com.jalrelia.messages.core.ui.AppIconCacheKt;
import com.jalrelia.messages.onboarding.OnboardingScreenKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes one of several screens, chosen by caseIndex.
public final class IndexedScreenFunction implements Function2 {
    public final int caseIndex;
    public final int changed;
    public final Object argument;

    public IndexedScreenFunction(Object argument, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the switch, so every case needs a Composer and an
        // Integer.
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.caseIndex) {
            case 0:
                return BackupScreenKt.recomposeBackupSection((Function0) this.argument, this.changed, composer, intValue);
            case 1:
                return AppIconCacheKt.recomposeAppIcon((Modifier) this.argument, this.changed, composer, intValue);
            default:
                return OnboardingScreenKt.recomposePermissionStatus((PermissionSnapshot) this.argument, this.changed, composer, intValue);
        }
    }
}
