package com.jalrelia.messages.home;

import com.jalrelia.messages.core.db.NotificationEntity;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

// FavoritesViewModelへの通知操作を番号で呼び分ける引数なし関数
public final class FavoritesRecordAction implements Function0 {
   public final int field$switch;

   public final FavoritesViewModel field$viewModel;

   public final NotificationEntity field$it;

   public final State field$onToggleTarget;

   /**
    * Kind comes last. 0 toggles selection, and every other value enters multi-select.
    */
   public FavoritesRecordAction(
      FavoritesViewModel viewModel,
      NotificationEntity it,
      State onToggleTarget,
      int kind
   ) {
      this.field$switch = kind;
      this.field$viewModel = viewModel;
      this.field$it = it;
      this.field$onToggleTarget = onToggleTarget;
   }

   public final Object invoke() {
      // Any kind other than 0, negatives included, enters multi-select with this record.
      switch (this.field$switch) {
         case 0:
            return HomeScreensKt$FavoritesScreen$5$2.toggleSelectionAction(this.field$viewModel, this.field$it, this.field$onToggleTarget);
         default:
            return HomeScreensKt$FavoritesScreen$5$2.enterMultiSelectAction(this.field$viewModel, this.field$it, this.field$onToggleTarget);
      }
   }
}
