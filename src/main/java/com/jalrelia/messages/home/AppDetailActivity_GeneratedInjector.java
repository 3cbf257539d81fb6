package com.jalrelia.messages.home;

// Generated Hilt injector interface of the activity
public interface AppDetailActivity_GeneratedInjector {
  /**
   * Hilt_AppDetailActivity.inject() calls this at most once per activity, guarded by its injected
   * flag.
   */
  void injectAppDetailActivity(AppDetailActivity appDetailActivity);
}
