/*
 * Packages a Context, a notification record and a sheet State as a Function0, so a sheet action
 * can be bound now and run later. invoke dispatches on kind: 0 to 3 go to AppDetailSheetActions
 * and any other value goes to FavoritesSheetActions. All of them pass the three values in the same
 * order and return the handler's result.
 */
package com.jalrelia.messages.home;

import android.content.Context;

import com.jalrelia.messages.core.db.NotificationEntity;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

// No-argument function that runs, chosen by number, one of the actions on a notification record
public final class AppDetailRecordAction implements Function0 {
   /**
    * Both groups use the same order: open app, copy, app info, store page. For example, 1 copies
    * from the app detail sheet and 5 copies from favourites, while values above 6 and negatives
    * fall to the favourites store-page action.
    */
   public final int kind;

   public final Context context;

   public final NotificationEntity record;

   public final State sheetEntity;

   public AppDetailRecordAction(Context context, NotificationEntity record, State sheetEntity, int kind) {
      this.kind = kind;
      this.context = context;
      this.record = record;
      this.sheetEntity = sheetEntity;
   }

   /**
    * No range check is made, so an unexpected kind still runs an action rather than failing.
    */
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return AppDetailSheetActions.openAppAction(this.context, this.record, this.sheetEntity);
         case 1:
            return AppDetailSheetActions.copyNotificationAction(this.context, this.record, this.sheetEntity);
         case 2:
            return AppDetailSheetActions.openAppInfoAction(this.context, this.record, this.sheetEntity);
         case 3:
            return AppDetailSheetActions.openPlayStoreAction(this.context, this.record, this.sheetEntity);
         case 4:
            return FavoritesSheetActions.openAppAction(this.context, this.record, this.sheetEntity);
         case 5:
            return FavoritesSheetActions.copyAction(this.context, this.record, this.sheetEntity);
         case 6:
            return FavoritesSheetActions.openAppInfoAction(this.context, this.record, this.sheetEntity);
         default:
            return FavoritesSheetActions.openPlayStoreAction(this.context, this.record, this.sheetEntity);
      }
   }
}
