/*
 * Holds the same class name key string as the binds module's key holder, this time for the key
 * module's provide binding.
 */
package com.jalrelia.messages.home;

public final class ThemeBridgeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalrelia.messages.home.ThemeBridgeViewModel";

  static ThemeBridgeViewModel keepFieldType;
}
