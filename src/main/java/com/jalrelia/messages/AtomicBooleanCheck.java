package com.jalrelia.messages;

import java.util.concurrent.atomic.AtomicBoolean;

// Condition backed by a shared AtomicBoolean, evaluated through MainActivity.
public final class AtomicBooleanCheck implements x1.d_2 {
    /**
     * Shared with whoever created it; writes there are seen by a() on its next call.
     */
    public final AtomicBoolean flag;

    public AtomicBooleanCheck(final AtomicBoolean atomicBoolean) {
        this.flag = atomicBoolean;
    }

    /**
     * Reads the flag through MainActivity rather than directly, so any extra logic in readFlag
     * applies.
     */
    @Override // x1.d_2
    public final boolean a() {
        return MainActivity.readFlag(this.flag);
    }
}
