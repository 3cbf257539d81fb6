/*
 * Holds SearchViewModel's class name as a lazy map key, with a field keeping the type referenced.
 */
package com.jalrelia.messages.search;

public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static SearchViewModel keepFieldType;
   public static String lazyClassKeyName = "com.jalrelia.messages.search.SearchViewModel";
}
