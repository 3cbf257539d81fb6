/*
 * Builds CaptureHealthMonitor instances from three providers: a Context, a SettingsRepository and
 * a PermissionsGate. The constructor and create only store the providers, so nothing is resolved
 * until get runs. get then pulls one value from each provider in that order and passes them to
 * newInstance, which only calls the monitor's constructor.
 */
package com.jalrelia.messages.capture;

import android.content.Context;

import com.jalrelia.messages.core.data.SettingsRepository;
import com.jalrelia.messages.core.permissions.PermissionsGate;

import dagger.internal.Provider;

public final class CaptureHealthMonitor_Factory implements Provider<CaptureHealthMonitor> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PermissionsGate> permissionsGateProvider;

  public CaptureHealthMonitor_Factory(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PermissionsGate> permissionsGateProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.permissionsGateProvider = permissionsGateProvider;
  }

  @Override
  public CaptureHealthMonitor get() {
    // Each call resolves all three dependencies again and builds a new monitor, because this
    // factory caches no instance; a provider whose get throws stops the build.
    return newInstance(contextProvider.get(), settingsRepositoryProvider.get(), permissionsGateProvider.get());
  }

  public static CaptureHealthMonitor_Factory create(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PermissionsGate> permissionsGateProvider) {
    return new CaptureHealthMonitor_Factory(contextProvider, settingsRepositoryProvider, permissionsGateProvider);
  }

  /**
   * Takes already resolved values, so callers holding the dependencies can build a monitor without
   * any providers.
   */
  public static CaptureHealthMonitor newInstance(Context context,
      SettingsRepository settingsRepository, PermissionsGate permissionsGate) {
    return new CaptureHealthMonitor(context, settingsRepository, permissionsGate);
  }
}
