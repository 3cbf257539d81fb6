package com.jalrelia.messages.home;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Density;

/**
 * Computes the offset of a sticky chat element from its captured state;
 * {@code selector} picks the day or the avatar variant.
 */
public final class StickyStateFunction implements Function1 {
    public final Object state;
    public final int selector;

    /**
     * The state must be a StickyDayState for selector 0 and a StickyAvatarState otherwise.
     */
    public StickyStateFunction(int selector, Object state) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg0) {
        // The argument is the screen density the offset is computed with.
        switch (this.selector) {
            case 0:
                return ChatThreadBodyCallbacks.stickyDayOffset((StickyDayState) this.state, (Density) arg0);
            default:
                return ChatThreadBodyCallbacks.stickyAvatarOffset((StickyAvatarState) this.state, (Density) arg0);
        }
    }
}
