/*
 * Fills MainActivity's permissionsGate field from a provider: the instance method pulls a value
 * and hands it to the static setter. The static setter can also be called directly with a ready
 * PermissionsGate.
 */
package com.jalrelia.messages;

import com.jalrelia.messages.core.permissions.PermissionsGate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector {
    private final Provider permissionsGateProvider;

    public MainActivity_MembersInjector(Provider permissionsGateProvider) {
        this.permissionsGateProvider = permissionsGateProvider;
    }

    public static MembersInjector create(Provider permissionsGateProvider) {
        return new MainActivity_MembersInjector(permissionsGateProvider);
    }

    public static void injectPermissionsGate(MainActivity mainActivity, PermissionsGate permissionsGate) {
        // Writes the field directly, so the field must be visible in this package.
        mainActivity.permissionsGate = permissionsGate;
    }

    public void injectMembers(MainActivity mainActivity) {
        // The provider is queried on every call; whether that yields a shared or a new
        // PermissionsGate depends on the provider.
        injectPermissionsGate(mainActivity, (PermissionsGate) this.permissionsGateProvider.get());
    }

    /**
     * Untyped entry point; throws ClassCastException if instance is not a MainActivity.
     */
    public void injectMembers(Object instance) {
        injectMembers((MainActivity) instance);
    }
}
