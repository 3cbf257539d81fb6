package com.jalrelia.messages.home;

import android.content.Context;

import com.jalrelia.messages.core.db.NotificationEntity;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

// 通知レコードに対する操作を番号で呼び分ける引数なし関数
public final class AppDetailRecordAction implements Function0 {
   public final int field$switch;

   public final Context field$ctx;

   public final NotificationEntity field$record;

   public final State field$it;

   /**
    * Kind comes last here, unlike in the field order. Values 0 to 3 serve the app detail screen
    * and 4 and up serve favorites.
    */
   public AppDetailRecordAction(Context ctx, NotificationEntity record, State it, int kind) {
      this.field$switch = kind;
      this.field$ctx = ctx;
      this.field$record = record;
      this.field$it = it;
   }

   public final Object invoke() {
      // Each group runs open app, copy, app info, store page in that order, so 2 opens app info on
      // the detail screen and 6 opens it in favorites. Any kind above 6, or below 0, lands on the
      // favorites store action.
      switch (this.field$switch) {
         case 0:
            return HomeScreensKt$AppDetailScreen$12$2.openAppAction(this.field$ctx, this.field$record, this.field$it);
         case 1:
            return HomeScreensKt$AppDetailScreen$12$2.copyNotificationAction(this.field$ctx, this.field$record, this.field$it);
         case 2:
            return HomeScreensKt$AppDetailScreen$12$2.openAppInfoAction(this.field$ctx, this.field$record, this.field$it);
         case 3:
            return HomeScreensKt$AppDetailScreen$12$2.openPlayStoreAction(this.field$ctx, this.field$record, this.field$it);
         case 4:
            return HomeScreensKt$FavoritesScreen$5$2.openAppAction(this.field$ctx, this.field$record, this.field$it);
         case 5:
            return HomeScreensKt$FavoritesScreen$5$2.copyAction(this.field$ctx, this.field$record, this.field$it);
         case 6:
            return HomeScreensKt$FavoritesScreen$5$2.openAppInfoAction(this.field$ctx, this.field$record, this.field$it);
         default:
            return HomeScreensKt$FavoritesScreen$5$2.openPlayStoreAction(this.field$ctx, this.field$record, this.field$it);
      }
   }
}
