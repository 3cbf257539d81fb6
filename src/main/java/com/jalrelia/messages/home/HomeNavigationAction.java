package com.jalrelia.messages.home;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

// No-argument function that runs, chosen by number, one of the lambda bodies of the screens that use a ViewModel
public final class HomeNavigationAction implements Function0 {
   public final int kind;

   public final ViewModel viewModel;

   public final Object first;

   public final Object second;

   /**
    * Always sets kind 1. The States arrive as second then first, and invoke passes them on in
    * that same order.
    */
   public HomeNavigationAction(HomeViewModel viewModel, State newCategoryName, State showCreateCategory) {
      this.kind = 1;
      this.viewModel = viewModel;
      this.second = newCategoryName;
      this.first = showCreateCategory;
   }

   /**
    * Kind 0 needs a State as second, and any other kind needs a ChatThread. Passing 1 here
    * would cast the AppDetailViewModel to HomeViewModel and throw.
    */
   public HomeNavigationAction(AppDetailViewModel viewModel, String packageName, Object menuOrThread, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.first = packageName;
      this.second = menuOrThread;
   }

   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return AppDetailMenuItems.clearApp(
               (AppDetailViewModel)this.viewModel,
               (String)this.first,
               (State)this.second
            );
         case 1:
            return CreateCategoryConfirm.createCategory(
               (HomeViewModel)this.viewModel,
               (State)this.second,
               (State)this.first
            );
         default:
            return HomeScreensKt.markThreadFullyViewed((AppDetailViewModel)this.viewModel, (String)this.first, (ChatThread)this.second);
      }
   }
}
