package app.navigation;

import composables.DestinationKey;

import routing.Destination;

/**
 * Destination that keeps the DestinationKey it was built with in animation.
 */
public final class FragmentDestination extends Destination {
    public final DestinationKey animation;

    public FragmentDestination(FragmentNavigator fragmentNavigator, DestinationKey animation) {
        super(fragmentNavigator);
        this.animation = animation;
    }
}
