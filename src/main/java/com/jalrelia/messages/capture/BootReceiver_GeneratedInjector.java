/*
 * Declares the single hook a component uses to inject a BootReceiver's fields.
 */
package com.jalrelia.messages.capture;

public interface BootReceiver_GeneratedInjector {
  void injectBootReceiver(BootReceiver bootReceiver);
}
