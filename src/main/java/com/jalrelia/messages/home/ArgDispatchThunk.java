package com.jalrelia.messages.home;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;

/**
 * Parameterless callback over one captured object; {@code selector} picks the target
 * and the type the object is cast to.
 */
public final class ArgDispatchThunk implements Function0 {
    public final int selector;
    public final Object argument;

    public ArgDispatchThunk(int selector, Object argument) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // The cast depends on the selector, so the argument's runtime type must match it or invoke
        // throws ClassCastException.
        switch (this.selector) {
            case 0:
                return AppDetailActivityCallbacks.onFinishActivity((AppDetailActivity) this.argument);
            case 1:
                return HomeScreensKt.closeThread((AppDetailViewModel) this.argument);
            // Any selector other than 0 or 1 treats the argument as a LazyListState.
            default:
                return HomeScreensKt.isListScrolled((LazyListState) this.argument);
        }
    }
}
