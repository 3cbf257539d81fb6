/*
 * Holds MainViewModel's qualified class name as a string key, plus a typed static field.
 */
package com.jalrelia.messages;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static String lazyClassKeyName = "com.jalrelia.messages.MainViewModel";
    @SuppressWarnings("unused")
    static MainViewModel keepFieldType;
}
