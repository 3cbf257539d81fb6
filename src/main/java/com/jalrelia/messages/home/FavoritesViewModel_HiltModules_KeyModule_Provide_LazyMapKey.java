package com.jalrelia.messages.home;

/**
 * Holds the view model class name used as a lazy map key.
 */
public final class FavoritesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned; it only ties this class to the FavoritesViewModel type.
   */
  static FavoritesViewModel keepFieldType;

  /**
   * Must equal FavoritesViewModel's fully qualified name, so moving or renaming the class requires
   * updating it.
   */
  public static String lazyClassKeyName = "com.jalrelia.messages.home.FavoritesViewModel";
}
