package com.jalrelia.messages.home;

import com.jalrelia.messages.core.db.NotificationEntity;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

// No-argument function that runs, chosen by number, one of the notification actions on FavoritesViewModel
public final class FavoritesRecordAction implements Function0 {
   public final int kind;

   public final FavoritesViewModel viewModel;

   public final NotificationEntity notification;

   public final State sheetEntity;

   /**
    * Kind comes last. 0 toggles favouriting, and every other value deletes the record.
    */
   public FavoritesRecordAction(
      FavoritesViewModel viewModel,
      NotificationEntity notification,
      State sheetEntity,
      int kind
   ) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.notification = notification;
      this.sheetEntity = sheetEntity;
   }

   public final Object invoke() {
      // Any kind other than 0, negatives included, deletes this record.
      switch (this.kind) {
         case 0:
            return FavoritesSheetActions.toggleFavoriteAction(this.viewModel, this.notification, this.sheetEntity);
         default:
            return FavoritesSheetActions.deleteAction(this.viewModel, this.notification, this.sheetEntity);
      }
   }
}
