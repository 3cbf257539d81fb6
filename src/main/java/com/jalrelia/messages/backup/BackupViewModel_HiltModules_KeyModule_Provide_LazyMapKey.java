/*
 * Stores BackupViewModel's fully qualified class name as a string map key.
 */
package com.jalrelia.messages.backup;

public final class BackupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BackupViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalrelia.messages.backup.BackupViewModel";
}
