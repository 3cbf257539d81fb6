package app.navigation;

import routing.GraphDestination;
import routing.GraphNavigator;

/**
 * Graph destination that NavigationNavigator returns for both plain destinations and graphs.
 */
public final class NavigationDestination extends GraphDestination {
    public NavigationDestination(GraphNavigator navigator) {
        super(navigator);
    }
}
