/*
 * Groups the two Hilt modules for ThemeBridgeViewModel: one binds it as a ViewModel, the other
 * supplies its key flag.
 */
package com.jalrelia.messages.home;

import androidx.lifecycle.ViewModel;

public final class ThemeBridgeViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private ThemeBridgeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        ThemeBridgeViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
