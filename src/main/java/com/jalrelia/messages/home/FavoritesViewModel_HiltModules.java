/*
 * Groups two nested classes for FavoritesViewModel: BindsModule declares an abstract method that
 * takes it as a ViewModel, and KeyModule.provide always returns true.
 */
package com.jalrelia.messages.home;

import androidx.lifecycle.ViewModel;

public final class FavoritesViewModel_HiltModules {
  private FavoritesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FavoritesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
