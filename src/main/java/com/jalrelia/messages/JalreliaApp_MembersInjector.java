/*
 * Fills the four dependency fields of JalreliaApp. create() wraps four providers, and
 * injectMembers() calls get() on each one and hands the result to a static setter. The static
 * setters can also be called on their own with a ready value, bypassing the providers.
 */
package com.jalrelia.messages;

import androidx.hilt.work.HiltWorkerFactory;

import com.jalrelia.messages.billing.BillingRepository;
import com.jalrelia.messages.capture.CaptureHealthMonitor;
import com.jalrelia.messages.core.data.SettingsRepository;
import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets JalreliaApp's fields from providers; each field is filled by direct assignment, so they cannot
 * be private.
 */
public final class JalreliaApp_MembersInjector implements MembersInjector<JalreliaApp> {
  /**
   * Providers are held instead of values, so each dependency is fetched at injection time, not
   * when this injector is built.
   */
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<CaptureHealthMonitor> captureHealthMonitorProvider;

  public JalreliaApp_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<CaptureHealthMonitor> captureHealthMonitorProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.captureHealthMonitorProvider = captureHealthMonitorProvider;
  }

  /**
   * Only forwards to the constructor, keeping the four providers in the same order.
   */
  public static MembersInjector<JalreliaApp> create(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<CaptureHealthMonitor> captureHealthMonitorProvider) {
    return new JalreliaApp_MembersInjector(workerFactoryProvider, settingsRepositoryProvider, billingRepositoryProvider, captureHealthMonitorProvider);
  }

  @Override
  public void injectMembers(JalreliaApp instance) {
    // Fields are set in this fixed order, worker factory first and health monitor last; a get()
    // that throws leaves the later fields unset.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectBillingRepository(instance, billingRepositoryProvider.get());
    injectCaptureHealthMonitor(instance, captureHealthMonitorProvider.get());
  }

  /**
   * Assigns with no null check, so a null argument is stored as is.
   */
  public static void injectWorkerFactory(JalreliaApp instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectSettingsRepository(JalreliaApp instance, SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectBillingRepository(JalreliaApp instance, BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }

  public static void injectCaptureHealthMonitor(JalreliaApp instance,
      CaptureHealthMonitor captureHealthMonitor) {
    instance.captureHealthMonitor = captureHealthMonitor;
  }
}
