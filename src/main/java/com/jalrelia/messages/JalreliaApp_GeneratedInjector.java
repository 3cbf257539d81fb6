package com.jalrelia.messages;

/**
 * This is the injection entry point for JalreliaApp, with a single method that receives the
 * application instance.
 */
public interface JalreliaApp_GeneratedInjector {
  /**
   * This method takes the application instance whose members are to be injected. Call it before
   * those members are read.
   */
  void injectJalreliaApp(JalreliaApp jalreliaApp);
}
