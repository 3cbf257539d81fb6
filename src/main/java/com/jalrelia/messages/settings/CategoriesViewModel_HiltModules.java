/*
 * Holds two nested module types for CategoriesViewModel. BindsModule declares binds, which takes
 * the view model as a ViewModel, and KeyModule.provide returns true.
 */
package com.jalrelia.messages.settings;

import androidx.lifecycle.ViewModel;

public final class CategoriesViewModel_HiltModules {
  private CategoriesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CategoriesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
