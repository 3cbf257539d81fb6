/*
 * Declares the hook a component uses to inject a NotificationCaptureService's fields.
 */
package com.jalrelia.messages.capture;

public interface NotificationCaptureService_GeneratedInjector {
  void injectNotificationCaptureService(NotificationCaptureService notificationCaptureService);
}
