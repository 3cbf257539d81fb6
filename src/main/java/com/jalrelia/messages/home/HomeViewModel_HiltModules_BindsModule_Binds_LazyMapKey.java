package com.jalrelia.messages.home;

/**
 * Holds the view model class name used as a lazy map key.
 */
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned; it only ties this class to the HomeViewModel type.
   */
  static HomeViewModel keepFieldType;

  /**
   * Must equal HomeViewModel's fully qualified name, so moving or renaming the class requires
   * updating it.
   */
  public static String lazyClassKeyName = "com.jalrelia.messages.home.HomeViewModel";
}
