/*
 * Creates PermissionsGate objects for Dagger: get takes a Context from contextProvider, casts it,
 * and constructs a gate through newInstance.
 */
package com.jalrelia.messages.core.permissions;

import android.content.Context;

import dagger.internal.Factory;

public final class PermissionsGate_Factory implements Factory {
  private final Factory contextProvider;

  public PermissionsGate_Factory(Factory contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsGate get() {
    return newInstance((Context) contextProvider.get());
  }

  public static PermissionsGate_Factory create(Factory contextProvider) {
    return new PermissionsGate_Factory(contextProvider);
  }

  /**
   * No null check is needed here, unlike the module-backed factories, because a constructor call
   * cannot return null.
   */
  public static PermissionsGate newInstance(Context context) {
    return new PermissionsGate(context);
  }
}
