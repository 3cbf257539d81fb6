package com.jalrelia.messages.home;

import com.jalrelia.messages.core.db.NotificationEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.jalrelia.messages.core.model.HomeFilter;

// 番号に応じて各画面のラムダ処理を呼び分ける引数なし関数
public final class HomeScreenAction implements Function0 {
   public final int field$switch;

   public final Object field$viewModel;

   public final Object field$it;

   public HomeScreenAction(int kind, Object viewModel, Object it) {
      this.field$switch = kind;
      this.field$viewModel = viewModel;
      this.field$it = it;
   }

   public final Object invoke() {
      // The kind selects both the target and how viewModel and it are cast, so a mismatched pair
      // throws ClassCastException. Any kind other than 0, 1 or 2 goes to the notification-selected
      // handler.
      switch (this.field$switch) {
         case 0:
            return HomeScreensKt$AppDetailScreen$11$1$1$3.selectAllFilter((AppDetailViewModel)this.field$viewModel, (ChatThread)this.field$it);
         case 1:
            return HomeScreensKt$FavoritesScreen$4$1$1$1$1$1.clearAppFilterAction((Function1)this.field$viewModel, (String)this.field$it);
         case 2:
            return HomeScreensKt$HomeScreen$5.toggleCategoryFilter((HomeViewModel)this.field$viewModel, (HomeFilter)this.field$it);
         default:
            return ChatThreadScreenKt.onNotificationSelected((Function1)this.field$viewModel, (NotificationEntity)this.field$it);
      }
   }
}
