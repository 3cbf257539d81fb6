package com.jalrelia.messages;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.core.splashscreen.SplashScreen;

// Condition backed by a shared AtomicBoolean, evaluated through MainActivity.
public final class AtomicBooleanCheck implements SplashScreen.KeepOnScreenCondition {
    /**
     * Shared with whoever created it; writes there are seen by shouldKeepOnScreen() on its next call.
     */
    public final AtomicBoolean flag;

    public AtomicBooleanCheck(final AtomicBoolean atomicBoolean) {
        this.flag = atomicBoolean;
    }

    /**
     * Reads the flag through MainActivity rather than directly, so any extra logic in readFlag
     * applies.
     */
    @Override // SplashScreen.KeepOnScreenCondition
    public final boolean shouldKeepOnScreen() {
        return MainActivity.readFlag(this.flag);
    }
}
