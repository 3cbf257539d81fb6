package com.jalrelia.messages.home;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListItemInfo;

/**
 * One-argument callback that passes a captured int and the argument on;
 * {@code selector} picks the target.
 */
public final class IndexedOneArgFunction implements Function1 {
    public final int captured;
    public final int selector;

    public IndexedOneArgFunction(int captured, int selector) {
        this.selector = selector;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg0) {
        // The captured int is passed first and the item second; the argument must be an ItemInfo.
        switch (this.selector) {
            case 0:
                return ChatThreadScreenKt.isIndexBelowLimit(this.captured, (LazyListItemInfo) arg0);
            // Every selector other than 0 uses the count check.
            default:
                return ChatThreadScreenKt.isIndexBelowCount(this.captured, (LazyListItemInfo) arg0);
        }
    }
}
