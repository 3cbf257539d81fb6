/*
 * Supplies the KeyModule boolean as a Provider. create returns one shared instance that
 * InstanceHolder builds when it is first used. get and provide both return KeyModule.provide(),
 * which always returns true.
 */
package com.jalrelia.messages.backup;

import dagger.internal.Provider;

public final class BackupViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BackupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BackupViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BackupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackupViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
