package com.jalrelia.messages;

/**
 * No-arg callback that just forwards to the no-op in MainActivity's onCreate.
 */
public final class MainActivityNoOpCallback implements x5.a_2 {
    @Override
    public final Object invoke() {
        return MainActivityNoOp.noOp();
    }
}
