package com.jalrelia.messages.home;

// 生成されたHilt用アクティビティインジェクターインターフェース
public interface AppDetailActivity_GeneratedInjector {
  /**
   * Hilt_AppDetailActivity.inject() calls this at most once per activity, guarded by its injected
   * flag.
   */
  void injectAppDetailActivity(AppDetailActivity appDetailActivity);
}
