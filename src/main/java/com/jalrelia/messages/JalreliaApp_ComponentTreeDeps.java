/*
 * Declares an empty final class that has no fields, methods or state.
 */
package com.jalrelia.messages;

public final class JalreliaApp_ComponentTreeDeps {}
