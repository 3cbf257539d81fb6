package com.jalrelia.messages.home;

import com.jalrelia.messages.core.db.NotificationEntity;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;

// One-argument function that runs, chosen by number, one of the HomeScreen lambdas that set a state to the value received
public final class HomeItemAction implements Function1 {
   public final int kind;

   public final State state;

   public HomeItemAction(State state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   public final Object invoke(Object it) {
      // Kind 0 expects a String and any other kind a NotificationEntity. A wrong type throws
      // ClassCastException when invoked.
      switch (this.kind) {
         case 0:
            return CategoryNameFieldChange.updateTextState(this.state, (String)it);
         default:
            return HomeScreensKt.updateNotificationState(this.state, (NotificationEntity)it);
      }
   }
}
