/*
 * Fills the captureHealthMonitor field of an existing BootReceiver. The constructor and create
 * only store a provider. Each injectMembers call asks that provider for a CaptureHealthMonitor and
 * writes it into the field through the static helper, which callers can also use on their own.
 */
package com.jalrelia.messages.capture;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<CaptureHealthMonitor> captureHealthMonitorProvider;

  public BootReceiver_MembersInjector(Provider<CaptureHealthMonitor> captureHealthMonitorProvider) {
    this.captureHealthMonitorProvider = captureHealthMonitorProvider;
  }

  public static MembersInjector<BootReceiver> create(
      Provider<CaptureHealthMonitor> captureHealthMonitorProvider) {
    return new BootReceiver_MembersInjector(captureHealthMonitorProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // The provider is asked again on every call, so whether receivers share one monitor is up to
    // that provider.
    injectCaptureHealthMonitor(instance, captureHealthMonitorProvider.get());
  }

  public static void injectCaptureHealthMonitor(BootReceiver instance,
      CaptureHealthMonitor captureHealthMonitor) {
    instance.captureHealthMonitor = captureHealthMonitor;
  }
}
