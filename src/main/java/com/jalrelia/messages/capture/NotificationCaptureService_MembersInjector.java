/*
 * Writes three dependencies into fields of an existing NotificationCaptureService: a
 * NotificationRepository, a SettingsRepository and a CaptureHealthMonitor. The constructor and
 * create only store providers. injectMembers resolves each provider and assigns the results
 * through the three static helpers, which can also be called alone to set one field.
 */
package com.jalrelia.messages.capture;

import com.jalrelia.messages.core.data.NotificationRepository;
import com.jalrelia.messages.core.data.SettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationCaptureService_MembersInjector implements MembersInjector<NotificationCaptureService> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CaptureHealthMonitor> captureHealthMonitorProvider;

  public NotificationCaptureService_MembersInjector(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CaptureHealthMonitor> captureHealthMonitorProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.captureHealthMonitorProvider = captureHealthMonitorProvider;
  }

  public static MembersInjector<NotificationCaptureService> create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CaptureHealthMonitor> captureHealthMonitorProvider) {
    return new NotificationCaptureService_MembersInjector(notificationRepositoryProvider, settingsRepositoryProvider, captureHealthMonitorProvider);
  }

  @Override
  public void injectMembers(NotificationCaptureService instance) {
    // Fields are filled in a fixed order: repository, then settings, then monitor. If a provider's
    // get throws, the fields before it are already set and those after it keep their previous
    // values.
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectCaptureHealthMonitor(instance, captureHealthMonitorProvider.get());
  }

  /**
   * A plain field assignment with no check on the value, so passing null sets the field to null.
   */
  public static void injectNotificationRepository(NotificationCaptureService instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectSettingsRepository(NotificationCaptureService instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectCaptureHealthMonitor(NotificationCaptureService instance,
      CaptureHealthMonitor captureHealthMonitor) {
    instance.captureHealthMonitor = captureHealthMonitor;
  }
}
