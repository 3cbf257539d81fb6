package app.navigation;

import flow.StateFlowImpl;

import routing.BackStackEntry;
import routing.Destination;
import routing.NavigationOptions;
import routing.Navigator;
import routing.NavigatorName;

import collections.CollectionErrors;
import collections.IterableUtils;

import composables.DestinationKey;

import java.util.Iterator;
import java.util.List;

@NavigatorName("dialog")
public final class DialogNavigator extends Navigator {
    @Override
    public final Destination createDestination() {
        // Reading the key makes sure DialogKeys is initialized.
        DestinationKey key = DialogKeys.key;
        return new DialogDestination(this);
    }

    /**
     * Pushes each entry in list order; the navigation options are ignored.
     */
    @Override
    public final void navigate(List list, NavigationOptions options) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            BackStackEntry entry = (BackStackEntry) it.next();
            getState().push(entry);
        }
    }

    /**
     * After the pop, entries in transitionsInProgress that come after popUpTo are completed at
     * once; popUpTo and entries before it keep their transitions.
     */
    @Override
    public final void popBackStack(BackStackEntry popUpTo, boolean saveState) {
        getState().popWithTransition(popUpTo, saveState);
        int popIndex = IterableUtils.indexOf((Iterable) ((StateFlowImpl) getState().transitionsInProgress.delegate).getValue(), popUpTo);
        int i = 0;
        for (Object obj : (Iterable) ((StateFlowImpl) getState().transitionsInProgress.delegate).getValue()) {
            int next = i + 1;
            // Guards against the int counter wrapping negative on an over-long collection.
            if (i < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }
            BackStackEntry entry = (BackStackEntry) obj;
            if (i > popIndex) {
                getState().markTransitionComplete(entry);
            }
            i = next;
        }
    }
}
