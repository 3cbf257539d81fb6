package app.navigation;

import routing.Destination;
import routing.GraphDestination;
import routing.GraphNavigator;
import routing.NavigatorName;
import routing.NavigatorProvider;

/**
 * Registered as "navigation"; createDestination and createGraph both return a
 * NavigationDestination, so every node it makes is a graph.
 */
@NavigatorName("navigation")
public final class NavigationNavigator extends GraphNavigator {
    @Override
    public final Destination createDestination() {
        return new NavigationDestination(this);
    }

    @Override
    public final GraphDestination createGraph() {
        return new NavigationDestination(this);
    }

    public NavigationNavigator(NavigatorProvider provider) {
        super(provider);
    }
}
