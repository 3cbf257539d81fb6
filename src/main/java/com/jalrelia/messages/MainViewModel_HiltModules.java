/*
 * Holds two nested, non-instantiable module classes for MainViewModel: one binds it as a
 * ViewModel, one supplies a boolean.
 */
package com.jalrelia.messages;

import androidx.lifecycle.ViewModel;

public final class MainViewModel_HiltModules {
    private MainViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract binding that exposes a MainViewModel wherever a ViewModel is asked for.
         */
        public abstract ViewModel binds(MainViewModel mainViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            // Returns the constant true on every call.
            return true;
        }
    }
}
