package com.jalrelia.messages.home;

import com.jalrelia.messages.core.db.NotificationEntity;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

// No-argument function that runs, chosen by number, one of the notification actions on AppDetailViewModel
public final class AppDetailModelAction implements Function0 {
   public final int kind;

   public final AppDetailViewModel viewModel;

   public final NotificationEntity notification;

   public final State sheetEntity;

   /**
    * Kind comes last, after the state, in the argument list.
    */
   public AppDetailModelAction(AppDetailViewModel viewModel, NotificationEntity notification, State sheetEntity, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.notification = notification;
      this.sheetEntity = sheetEntity;
   }

   public final Object invoke() {
      // 0 toggles favouriting of this record; every other kind, negatives included, deletes
      // it.
      switch (this.kind) {
         case 0:
            return AppDetailSheetActions.toggleFavoriteAction(this.viewModel, this.notification, this.sheetEntity);
         default:
            return AppDetailSheetActions.deleteAction(this.viewModel, this.notification, this.sheetEntity);
      }
   }
}
