/*
 * Serves the key module's Boolean, which is always true, to Dagger through one shared instance
 * kept in a nested holder class.
 */
package com.jalrelia.messages.home;

import dagger.internal.Factory;

public final class ThemeBridgeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Autoboxes the boolean from KeyModule.provide into a Boolean.
    return provide();
  }

  public static ThemeBridgeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // By Java class initialization rules, the single instance is created only when InstanceHolder
    // is first touched, which is here.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThemeBridgeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ThemeBridgeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThemeBridgeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
