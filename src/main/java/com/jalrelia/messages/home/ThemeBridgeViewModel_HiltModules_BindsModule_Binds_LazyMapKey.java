/*
 * Holds the class name string used as the lazy map key for the ThemeBridgeViewModel binding.
 */
package com.jalrelia.messages.home;

public final class ThemeBridgeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalrelia.messages.home.ThemeBridgeViewModel";

  /**
   * Keeps a typed reference to ThemeBridgeViewModel; nothing here assigns it.
   */
  static ThemeBridgeViewModel keepFieldType;
}
