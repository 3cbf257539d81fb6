package com.jalrelia.messages.home;

import com.jalrelia.messages.core.db.NotificationEntity;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

// AppDetailViewModelへの通知操作を番号で呼び分ける引数なし関数
public final class AppDetailModelAction implements Function0 {
   public final int field$switch;

   public final AppDetailViewModel field$viewModel;

   public final NotificationEntity field$it;

   public final State field$onToggleTarget;

   /**
    * Kind comes last, after the holder, in the argument list.
    */
   public AppDetailModelAction(AppDetailViewModel viewModel, NotificationEntity it, State onToggleTarget, int kind) {
      this.field$switch = kind;
      this.field$viewModel = viewModel;
      this.field$it = it;
      this.field$onToggleTarget = onToggleTarget;
   }

   public final Object invoke() {
      // 0 toggles selection of this record; every other kind, negatives included, enters
      // multi-select starting from it.
      switch (this.field$switch) {
         case 0:
            return HomeScreensKt$AppDetailScreen$12$2.toggleSelectionAction(this.field$viewModel, this.field$it, this.field$onToggleTarget);
         default:
            return HomeScreensKt$AppDetailScreen$12$2.onEnterMultiSelectAction(this.field$viewModel, this.field$it, this.field$onToggleTarget);
      }
   }
}
