/*
 * Groups two nested classes for AppDetailViewModel: BindsModule declares an abstract method that
 * takes it as a ViewModel, and KeyModule.provide always returns true.
 */
package com.jalrelia.messages.home;

import androidx.lifecycle.ViewModel;

public final class AppDetailViewModel_HiltModules {
  private AppDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AppDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
