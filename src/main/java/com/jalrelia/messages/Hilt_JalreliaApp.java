/*
 * Base for the application class: it builds the app-wide Dagger component lazily, from a module
 * wrapping this application as its context, and injects the JalreliaApp subclass once, before
 * Application.onCreate runs.
 */
package com.jalrelia.messages;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_JalreliaApp extends Application implements GeneratedComponentManager {
    /**
     * The supplier runs only when the manager first needs the component, so the component is built
     * on demand rather than when this field is initialised.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        public Object get() {
            return DaggerJalreliaApp_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_JalreliaApp.this)).build();
        }
    });
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    public final ApplicationComponentManager componentManagerInternal() {
        return this.componentManager;
    }

    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public void hiltInternalInject() {
        // The flag makes repeat calls no-ops, so fields are injected once per application
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((JalreliaApp_GeneratedInjector) generatedComponent()).injectJalreliaApp((JalreliaApp) this);
        }
    }

    public void onCreate() {
        // Injection comes before super.onCreate so injected fields are already set when lifecycle
        // work starts.
        hiltInternalInject();
        super.onCreate();
    }
}
