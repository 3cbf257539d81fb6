/*
 * Base class for NotificationCaptureService. It lazily creates one ServiceComponentManager per
 * service instance and injects the service's fields through that manager's component. Injection
 * happens once, in onCreate, before the parent's onCreate runs.
 */
package com.jalrelia.messages.capture;

import android.service.notification.NotificationListenerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_NotificationCaptureService extends NotificationListenerService implements GeneratedComponentManager {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return componentManagerOrCreate();
  }

  public final ServiceComponentManager componentManagerOrCreate() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under the lock keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerOrCreate().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so any later call to inject does nothing.
      injected = true;
      ((NotificationCaptureService_GeneratedInjector) generatedComponent()).injectNotificationCaptureService((NotificationCaptureService) this);
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
