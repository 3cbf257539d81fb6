/*
 * Produces a no-argument callback with no captured state that calls one of five static functions
 * on the chat thread and home screens, chosen by selector.
 */
package com.jalrelia.messages.home;

import kotlin.jvm.functions.Function0;

/**
 * Parameterless callback without captured state; {@code selector} picks the target.
 */
public final class IndexedSupplier implements Function0 {
    public final int selector;

    public IndexedSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 3 are matched exactly; 4 and any other value run emptyAppDetailAction.
        switch (this.selector) {
            case 0:
                return ChatThreadScreenKt.emptyAction();
            case 1:
                return ChatThreadScreenKt.noOpAction();
            case 2:
                return HomeScreensKt.emptyHomeAction();
            case 3:
                return HomeScreensKt.emptyFavoritesAction();
            default:
                return HomeScreensKt.emptyAppDetailAction();
        }
    }
}
