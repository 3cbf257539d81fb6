package app.navigation;

import composables.DestinationKey;

/**
 * Holds the single DestinationKey used by every DialogDestination.
 */
public abstract class DialogKeys {
    public static final DestinationKey key = new DestinationKey(
            -1092249270, DialogFactory.INSTANCE, false);
}
