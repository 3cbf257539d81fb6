/*
 * Holds the PremiumViewModel class name as a string key, along with a static field typed as that
 * class.
 */
package com.jalrelia.messages.billing;

public final class PremiumViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static PremiumViewModel keepFieldType;
   public static String lazyClassKeyName = "com.jalrelia.messages.billing.PremiumViewModel";
}
