package com.jalrelia.messages.home;

import com.jalrelia.messages.core.db.NotificationEntity;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;

// 受け取った値で状態を更新するHomeScreenのラムダを番号で呼び分ける一引数関数
public final class HomeItemAction implements Function1 {
   public final int field$switch;

   public final State field$callback$delegate;

   public HomeItemAction(State callbackDelegate, int kind) {
      this.field$switch = kind;
      this.field$callback$delegate = callbackDelegate;
   }

   public final Object invoke(Object it) {
      // Kind 0 expects a String and any other kind a NotificationEntity. A wrong type throws
      // ClassCastException when invoked.
      switch (this.field$switch) {
         case 0:
            return HomeScreensKt$HomeScreen$9.updateTextState(this.field$callback$delegate, (String)it);
         default:
            return HomeScreensKt.updateNotificationState(this.field$callback$delegate, (NotificationEntity)it);
      }
   }
}
