/*
 * Base activity that performs Hilt field injection for OnboardingActivity and owns its Hilt
 * component manager. Each constructor registers a context-available listener, so inject runs once
 * a context exists, before onCreate's body. inject asks the lazily created component for
 * OnboardingActivity_GeneratedInjector and fills the subclass's fields. onCreate fetches the
 * saved-state handle holder from the component manager and onDestroy clears it, so the two share
 * that field across the lifecycle.
 */
package com.jalrelia.messages.onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_OnboardingActivity extends ComponentActivity implements GeneratedComponentManager {
   /**
    * volatile so the double-checked read in lazyComponentManager sees a fully published manager
    * from another thread.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Guards inject so repeated context-available callbacks fill the fields only once.
    */
   private boolean injected;
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_OnboardingActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      this._initHiltInternal();
   }

   public Hilt_OnboardingActivity(int layoutId) {
      super(layoutId);
      this.componentManagerLock = new Object();
      this.injected = false;
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_OnboardingActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // If the application is not a GeneratedComponentManager, savedStateHandleHolder stays null, and onDestroy
      // allows for that.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder savedStateHandleHolder = this.lazyComponentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = savedStateHandleHolder;
         // Extras are supplied only when the holder reports itself invalid; otherwise the holder
         // is used as it is.
         if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   public GeneratedComponentManager componentManager() {
      return this.lazyComponentManager();
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.lazyComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory, passing it to Hilt as the delegate, so view models requested
      // from this activity go through Hilt's activity factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final ActivityComponentManager lazyComponentManager() {
      // Double-checked locking so the component manager is created only once.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public void inject() {
      // The flag is set before the injector call, so a reentrant call during injection does
      // nothing; the cast fails if this instance is not an OnboardingActivity.
      if (!this.injected) {
         this.injected = true;
         ((OnboardingActivity_GeneratedInjector)this.generatedComponent()).injectOnboardingActivity((OnboardingActivity)this);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate, so the application and default creation extras are available.
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
