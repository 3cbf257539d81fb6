package com.jalrelia.messages.home;

import functions.UnaryFunction;

import androidx.paging.compose.LazyPagingItems;

/**
 * Looks up a message item by index in the captured items; {@code selector} picks the
 * target.
 */
public final class ChatThreadIntFunction implements UnaryFunction {
    public final int selector;
    public final LazyPagingItems state;

    public ChatThreadIntFunction(LazyPagingItems state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg0) {
        // The argument must be a boxed Integer index; unboxing a null throws NullPointerException.
        int selector = this.selector;
        int i = ((Integer) arg0).intValue();
        switch (selector) {
            case 0:
                return ChatThreadScreenKt$ChatThreadScreen$10$2$1$1$3.getMessageItem(this.state, i);
            // Any selector other than 0 uses the screen level lookup.
            default:
                return ChatThreadScreenKt.getMessageItem(this.state, i);
        }
    }
}
