/*
 * Maps an int index to a message item from the captured LazyPagingItems, using one of two lookup
 * functions chosen by selector.
 */
package com.jalrelia.messages.home;

import kotlin.jvm.functions.Function1;

import androidx.paging.compose.LazyPagingItems;

/**
 * Looks up a message item by index in the captured items; {@code selector} picks the
 * target.
 */
public final class ChatThreadIntFunction implements Function1 {
    public final int selector;
    public final LazyPagingItems messageItems;

    public ChatThreadIntFunction(LazyPagingItems messageItems, int selector) {
        this.selector = selector;
        this.messageItems = messageItems;
    }

    @Override
    public final Object invoke(Object arg0) {
        // The argument is unboxed before the switch, so a null or non-Integer argument fails
        // whatever the selector.
        int index = ((Integer) arg0).intValue();
        switch (this.selector) {
            case 0:
                return ChatThreadItemLookup.getMessageItem(this.messageItems, index);
            // Any selector other than 0 uses ChatThreadScreenKt's lookup.
            default:
                return ChatThreadScreenKt.getMessageItem(this.messageItems, index);
        }
    }
}
