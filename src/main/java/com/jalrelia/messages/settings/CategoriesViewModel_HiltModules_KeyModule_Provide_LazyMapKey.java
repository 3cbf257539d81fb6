/*
 * Holds the fully qualified CategoriesViewModel class name as a string, beside a package-private
 * static field typed CategoriesViewModel.
 */
package com.jalrelia.messages.settings;

public final class CategoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CategoriesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalrelia.messages.settings.CategoriesViewModel";
}
