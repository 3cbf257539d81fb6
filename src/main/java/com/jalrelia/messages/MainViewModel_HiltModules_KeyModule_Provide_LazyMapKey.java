/*
 * Same string key and typed static field as the BindsModule counterpart, for KeyModule's provide
 * method.
 */
package com.jalrelia.messages;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static String lazyClassKeyName = "com.jalrelia.messages.MainViewModel";
    @SuppressWarnings("unused")
    static MainViewModel keepFieldType;
}
