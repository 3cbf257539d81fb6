package app.navigation;

import composables.DestinationKey;

import builders.DestinationBuilder;

import routing.Destination;

public final class DialogEntryFactory extends DestinationBuilder {
    public final DestinationKey animation;
    public final FragmentNavigator navigator;

    public DialogEntryFactory(FragmentNavigator navigator, String route, DestinationKey animation) {
        super(navigator, route);
        this.navigator = navigator;
        this.animation = animation;
    }

    /**
     * The cast assumes the base build returns the object made by instantiateDestination below.
     */
    @Override
    public final Destination build() {
        return (FragmentDestination) super.build();
    }

    /**
     * Passes the stored navigator and key, so built destinations keep the animation given to the
     * constructor.
     */
    @Override
    public final Destination instantiateDestination() {
        return new FragmentDestination(this.navigator, this.animation);
    }
}
