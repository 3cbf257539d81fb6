package app.navigation;

import composables.DestinationKey;

/**
 * Holds one shared DestinationKey built with NavigationFactory.
 */
public abstract class NavigationKeys {
    public static final DestinationKey key = new DestinationKey(
            127448943, NavigationFactory.INSTANCE, false);
}
