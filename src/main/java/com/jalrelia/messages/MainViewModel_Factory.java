/*
 * Builds MainViewModel instances from four providers. Each get() pulls a value from every provider
 * and passes them to newInstance, which calls the constructor. Two providers both yield a
 * SettingsRepository: the repository provider supplies the first constructor argument and the
 * settings provider the third.
 */
package com.jalrelia.messages;

import com.jalrelia.messages.capture.CaptureHealthMonitor;
import com.jalrelia.messages.core.data.SettingsRepository;
import com.jalrelia.messages.core.permissions.PermissionsGate;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Provider {
    private final Provider captureHealthMonitorProvider;
    private final Provider permissionsGateProvider;
    private final Provider settingsProvider;
    private final Provider settingsRepositoryProvider;

    /**
     * Arguments are stored by name, not in field declaration order; create() and newInstance keep
     * this same repository, gate, settings, monitor order.
     */
    public MainViewModel_Factory(Provider settingsRepositoryProvider, Provider permissionsGateProvider, Provider settingsProvider, Provider captureHealthMonitorProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.permissionsGateProvider = permissionsGateProvider;
        this.settingsProvider = settingsProvider;
        this.captureHealthMonitorProvider = captureHealthMonitorProvider;
    }

    public static MainViewModel_Factory create(Provider settingsRepositoryProvider, Provider permissionsGateProvider, Provider settingsProvider, Provider captureHealthMonitorProvider) {
        return new MainViewModel_Factory(settingsRepositoryProvider, permissionsGateProvider, settingsProvider, captureHealthMonitorProvider);
    }

    /**
     * Bypasses the providers, so callers supply all four dependencies themselves.
     */
    public static MainViewModel newInstance(SettingsRepository settingsRepository, PermissionsGate permissionsGate, SettingsRepository settings, CaptureHealthMonitor captureHealthMonitor) {
        return new MainViewModel(settingsRepository, permissionsGate, settings, captureHealthMonitor);
    }

    public MainViewModel get() {
        // The providers are untyped, so a provider returning the wrong type fails here with a
        // ClassCastException, not at construction.
        return newInstance((SettingsRepository) this.settingsRepositoryProvider.get(), (PermissionsGate) this.permissionsGateProvider.get(), (SettingsRepository) this.settingsProvider.get(), (CaptureHealthMonitor) this.captureHealthMonitorProvider.get());
    }
}
