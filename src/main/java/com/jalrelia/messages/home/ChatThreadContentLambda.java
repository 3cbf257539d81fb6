package com.jalrelia.messages.home;

import functions.BinaryFunction;
import functions.UnaryFunction;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Composable content for a run of chat messages; forwards the captured values together
 * with the composer and change flags. {@code selector} picks the target.
 */
public final class ChatThreadContentLambda implements BinaryFunction {
    public final Function1 onClick;
    public final boolean expanded;
    public final boolean showFooter;
    public final boolean showHeader;
    public final List messages;
    public final int endIndex;
    public final int startIndex;
    public final String subtitle;
    public final int selector;
    public final String title;

    /**
     * The ten captured values are passed on in this same order to both targets, so parameter order
     * here must match the called functions.
     */
    public ChatThreadContentLambda(List messages, boolean expanded, String title, String subtitle,
            boolean showHeader, boolean showFooter, Function1 onClick, int startIndex, int endIndex, int selector) {
        this.selector = selector;
        this.messages = messages;
        this.expanded = expanded;
        this.title = title;
        this.subtitle = subtitle;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.onClick = onClick;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Both branches take the same arguments and differ only in the target; the second argument
        // must be a boxed Integer of change flags.
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                return ChatThreadScreenKt.senderRunRowAdapter(this.messages, this.expanded, this.title, this.subtitle,
                        this.showHeader, this.showFooter, this.onClick, this.startIndex, this.endIndex, composer, changed);
            }
            // Any selector other than 0 runs the replay variant.
            default: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                return ChatThreadScreenKt.senderRunRowReplay(this.messages, this.expanded, this.title, this.subtitle,
                        this.showHeader, this.showFooter, this.onClick, this.startIndex, this.endIndex, composer, changed);
            }
        }
    }
}
