/*
 * Holds a message run's list, display flags, sender name, icon path and open-message callback so
 * Compose can call it later with a Composer and an int change mask. invoke casts those two
 * arguments and passes the ten captured values, in constructor order, to one of two
 * ChatThreadScreenKt functions. The fields are final and set once, so every call sees the same
 * captured data.
 */
package com.jalrelia.messages.home;

import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Composable content for a run of chat messages; forwards the captured values together
 * with the composer and change flags. {@code selector} picks the target.
 */
public final class ChatThreadContentLambda implements Function2 {
    public final Function1 onOpenMessage;
    public final boolean isGroup;
    public final boolean showAvatar;
    public final boolean avatarHidden;
    public final List messages;
    /**
     * changedFlags and defaultFlags are forwarded in that order, ahead of the composer, and are
     * separate from the per-call changed mask.
     */
    public final int defaultFlags;
    public final int changedFlags;
    public final String senderName;
    public final int selector;
    public final String iconPath;

    public ChatThreadContentLambda(List messages, boolean isGroup, String iconPath, String senderName,
            boolean avatarHidden, boolean showAvatar, Function1 onOpenMessage, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.messages = messages;
        this.isGroup = isGroup;
        this.iconPath = iconPath;
        this.senderName = senderName;
        this.avatarHidden = avatarHidden;
        this.showAvatar = showAvatar;
        this.onOpenMessage = onOpenMessage;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Selector 0 goes to senderRunRowAdapter; every other value, including negatives, goes to
        // senderRunRowReplay, which takes the same argument list.
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) arg0;
                // A null second argument throws NullPointerException on unboxing, and a
                // non-Integer one throws ClassCastException.
                int changed = ((Integer) arg1).intValue();
                return ChatThreadScreenKt.senderRunRowAdapter(this.messages, this.isGroup, this.iconPath, this.senderName,
                        this.avatarHidden, this.showAvatar, this.onOpenMessage, this.changedFlags, this.defaultFlags, composer, changed);
            }
            default: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                return ChatThreadScreenKt.senderRunRowReplay(this.messages, this.isGroup, this.iconPath, this.senderName,
                        this.avatarHidden, this.showAvatar, this.onOpenMessage, this.changedFlags, this.defaultFlags, composer, changed);
            }
        }
    }
}
