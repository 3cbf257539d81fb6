package app.navigation;

import runtime.DisposableResult;

/**
 * Holds an index as a disposable result; dispose releases nothing.
 */
public final class DisposableIndex implements DisposableResult {
    public final int index;

    public DisposableIndex(int i) {
        this.index = i;
    }

    private final void release() {}

    private final void detach() {}

    @Override
    public final void dispose() {
        int i = this.index;
    }
}
