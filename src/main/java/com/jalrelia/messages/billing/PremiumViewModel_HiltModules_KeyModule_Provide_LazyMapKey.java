/*
 * Holds the same class-name string and typed static field as the BindsModule key holder, here for
 * KeyModule's provide binding.
 */
package com.jalrelia.messages.billing;

public final class PremiumViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static PremiumViewModel keepFieldType;
   public static String lazyClassKeyName = "com.jalrelia.messages.billing.PremiumViewModel";
}
