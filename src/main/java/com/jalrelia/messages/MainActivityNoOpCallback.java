/*
 * Zero-argument callback that forwards to MainActivityNoOp.noOp() and returns its result.
 */
package com.jalrelia.messages;

import kotlin.jvm.functions.Function0;

public final class MainActivityNoOpCallback implements Function0 {
    @Override
    public final Object invoke() {
        return MainActivityNoOp.noOp();
    }
}
