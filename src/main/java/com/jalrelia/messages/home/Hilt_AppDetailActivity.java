package com.jalrelia.messages.home;

import androidx.activity.ComponentActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

// Generated base class of AppDetailActivity
// This class provides the Hilt dependency injection support
public abstract class Hilt_AppDetailActivity extends ComponentActivity implements GeneratedComponentManager {
  /**
   * Volatile, so a thread that skips the lock still sees a fully built manager published inside
   * the locked block.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Once set, it stays true for the life of the activity, so a repeated context-available callback
   * does nothing.
   */
  private boolean injected = false;

  public Hilt_AppDetailActivity() {
    super();
    // Both constructors register the listener, so injection happens during super.onCreate
    // whichever constructor is used.
    _initHiltInternal();
  }

  // Constructor with a layout resource id
  public Hilt_AppDetailActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registers a listener that injects the dependencies once the context is available
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Gets the generated component through the component manager
  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  // Gets the component manager with double-checked locking
  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Creates a new component manager
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Gets the ViewModelProvider.Factory (wrapped in Hilt's factory)
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's default factory instead of replacing it, so view models this factory
    // does not handle still go to the wrapped one.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Injects the activity's dependencies (once only)
  public void inject() {
    if (!injected) {
      injected = true;
      Hilt_AppDetailActivity appDetailActivity = (Hilt_AppDetailActivity) this;
      ((AppDetailActivity_GeneratedInjector) generatedComponent()).injectAppDetailActivity(
          (AppDetailActivity) appDetailActivity
      );
    }
  }

  // Initialises the SavedStateHandleHolder in onCreate
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context-available listener has already
    // performed injection.
    initSavedStateHandleHolder();
  }

  // Initialises the SavedStateHandleHolder (needs the application's GeneratedComponentManager)
  private void initSavedStateHandleHolder() {
    // Returns early when the application is not a component manager. The holder then stays null,
    // which is why onDestroy checks for null.
    if (!(getApplication() instanceof GeneratedComponentManager)) {
      return;
    }
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // Fills extras only when they are empty, so extras already set on the holder are kept.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
    }
  }

  // Clears the SavedStateHandleHolder in onDestroy
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Drops the extras at destroy so the holder no longer refers to this activity's creation
      // extras.
      savedStateHandleHolder.clear();
    }
  }
}
