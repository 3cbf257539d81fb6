package com.jalrelia.messages.backup;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding modules. The private constructor stops instances from being made.
 */
public final class BackupViewModel_HiltModules {
  private BackupViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds BackupViewModel as a ViewModel so it can be looked up by its class key.
     */
    public abstract ViewModel binds(BackupViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The key module only needs to exist, so the value itself carries nothing.
     */
    public static boolean provide() {
      return true;
    }
  }
}
