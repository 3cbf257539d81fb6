package app.navigation;

import composables.DestinationKey;

import dialogs.DialogOptions;

import routing.Destination;
import routing.FloatingWindow;

/**
 * Floating window destination; every instance shares DialogKeys.key and gets its own DialogOptions
 * built with 7.
 */
public final class DialogDestination extends Destination implements FloatingWindow {
    public final DestinationKey animation;
    public final DialogOptions transitionHelper;

    public DialogDestination(DialogNavigator dialogNavigator) {
        super(dialogNavigator);
        this.transitionHelper = new DialogOptions(7);
        this.animation = DialogKeys.key;
    }
}
