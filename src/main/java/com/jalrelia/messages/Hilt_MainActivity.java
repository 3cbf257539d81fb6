/*
 * Base for MainActivity: a listener registered in each constructor injects the activity as soon as
 * a Context is available. The per-activity component manager is created lazily under a lock. A
 * SavedStateHandleHolder is fetched after onCreate and cleared in onDestroy. ViewModels come from
 * a factory that wraps the default one.
 */
package com.jalrelia.messages;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.ComponentActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManager {
    /**
     * Dedicated monitor for creating the manager; volatile on the next field lets the unlocked
     * first check see a fully published instance.
     */
    private final Object componentManagerLock;
    private volatile ActivityComponentManager componentManager;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MainActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    public final ActivityComponentManager componentManagerInternal() {
        // Double-checked locking: the common path skips the lock, and the second check stops two
        // threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_MainActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Both constructors call this, so injection is hooked in whichever constructor the
        // activity uses, ahead of any onCreate code.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                Hilt_MainActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // If the application does not implement GeneratedComponentManager, the holder stays null,
        // and onDestroy's null check skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManagerInternal().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras are supplied only when the holder reports itself invalid; a valid holder
            // keeps what it already has.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in to be wrapped, so ViewModels outside this scheme can
        // still fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Guards against repeated context-available callbacks injecting twice.
        if (!this.injected) {
            this.injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, once the activity and its creation extras are set up.
        initSavedStateHandleHolder();
    }

    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
