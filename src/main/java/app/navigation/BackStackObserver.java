package app.navigation;

import flow.StateFlowImpl;

import runtime.State;

import base.Unit;
import continuations.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import results.ResultChecks;
import routing.BackStackEntry;
import scopes.CoroutineScope;
import snapshots.SnapshotList;
import suspending.SuspendLambda;

import java.util.List;
import java.util.Set;

// Marks entries as complete once they are neither in the navigator's back stack nor visible.
public final class BackStackObserver extends SuspendLambda implements Function2 {
    public final State backStack;
    public final DialogNavigator navigator;
    public final SnapshotList savedEntries;

    public BackStackObserver(State backStack, DialogNavigator navigator, SnapshotList savedEntries, Continuation continuation) {
        super(2, continuation);
        this.backStack = backStack;
        this.navigator = navigator;
        this.savedEntries = savedEntries;
    }

    /**
     * Copies the captured back stack, navigator and saved entries into a fresh instance for each
     * new continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BackStackObserver(this.backStack, this.navigator, this.savedEntries, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BackStackObserver) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs to the end in one step and never suspends; COROUTINE_SUSPENDED is read but never
     * returned.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure handed in from the previous step before any entry is touched.
        ResultChecks.throwOnFailure(result);
        // An entry is completed only when it is absent from the navigator's current back stack and
        // not in savedEntries; entries still stacked or saved keep their transition open.
        for (BackStackEntry entry : (Set<BackStackEntry>) this.backStack.getValue()) {
            if (!((List) ((StateFlowImpl) this.navigator.getState().backStack.delegate).getValue()).contains(entry) && !this.savedEntries.contains(entry)) {
                this.navigator.getState().markTransitionComplete(entry);
            }
        }
        return Unit.INSTANCE;
    }
}
