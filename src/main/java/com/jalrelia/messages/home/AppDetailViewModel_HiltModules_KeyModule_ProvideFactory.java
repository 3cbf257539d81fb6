/*
 * Dagger provider of the Boolean from AppDetailViewModel_HiltModules.KeyModule.provide, which is
 * always true. create hands out one shared instance held in InstanceHolder, built when that class
 * is first used, and get boxes the result.
 */
package com.jalrelia.messages.home;

import dagger.internal.Provider;

public final class AppDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AppDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
