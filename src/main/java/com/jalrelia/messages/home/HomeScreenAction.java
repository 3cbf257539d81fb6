package com.jalrelia.messages.home;

import com.jalrelia.messages.core.db.NotificationEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.jalrelia.messages.core.model.HomeFilter;

// No-argument function that runs, chosen by number, one of the screens' lambda bodies
public final class HomeScreenAction implements Function0 {
   public final int kind;

   public final Object receiver;

   public final Object argument;

   public HomeScreenAction(int kind, Object receiver, Object argument) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   public final Object invoke() {
      // The kind selects both the target and how receiver and argument are cast, so a mismatched pair
      // throws ClassCastException. Any kind other than 0, 1 or 2 goes to the notification-selected
      // handler.
      switch (this.kind) {
         case 0:
            return AppDetailThreadClick.openThread((AppDetailViewModel)this.receiver, (ChatThread)this.argument);
         case 1:
            return FavoritesGroupHeaderClick.openAppAction((Function1)this.receiver, (String)this.argument);
         case 2:
            return HomeBodyCallbacks.selectCategoryFilter((HomeViewModel)this.receiver, (HomeFilter)this.argument);
         default:
            return ChatThreadScreenKt.onNotificationSelected((Function1)this.receiver, (NotificationEntity)this.argument);
      }
   }
}
