package com.jalrelia.messages.home;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

// ViewModelを使う画面のラムダ処理を番号で呼び分ける引数なし関数
public final class HomeNavigationAction implements Function0 {
   public final int field$switch;

   public final ViewModel field$viewModel;

   public final Object field$name;

   public final Object field$packageName;

   /**
    * Always sets kind 1. The Holders arrive as packageName then name, and invoke passes them on in
    * that same order.
    */
   public HomeNavigationAction(HomeViewModel viewModel, State packageName, State name) {
      this.field$switch = 1;
      this.field$viewModel = viewModel;
      this.field$packageName = packageName;
      this.field$name = name;
   }

   /**
    * Kind 0 needs a Holder as packageName, and any other kind needs a ChatThread. Passing 1 here
    * would cast the AppDetailViewModel to HomeViewModel and throw.
    */
   public HomeNavigationAction(AppDetailViewModel viewModel, String name, Object packageName, int kind) {
      this.field$switch = kind;
      this.field$viewModel = viewModel;
      this.field$name = name;
      this.field$packageName = packageName;
   }

   public final Object invoke() {
      switch (this.field$switch) {
         case 0:
            return HomeScreensKt$AppDetailScreen$9$3$3.invoke(
               (AppDetailViewModel)this.field$viewModel,
               (String)this.field$name,
               (State)this.field$packageName
            );
         case 1:
            return HomeScreensKt$HomeScreen$7.invoke(
               (HomeViewModel)this.field$viewModel,
               (State)this.field$packageName,
               (State)this.field$name
            );
         default:
            return HomeScreensKt.selectChatThread((AppDetailViewModel)this.field$viewModel, (String)this.field$name, (ChatThread)this.field$packageName);
      }
   }
}
