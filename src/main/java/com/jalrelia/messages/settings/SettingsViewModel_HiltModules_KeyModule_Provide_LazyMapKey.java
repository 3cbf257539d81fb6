/*
 * Holds the fully qualified SettingsViewModel class name as a string, beside a package-private
 * static field typed SettingsViewModel.
 */
package com.jalrelia.messages.settings;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalrelia.messages.settings.SettingsViewModel";
}
