package com.jalrelia.messages.home;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

// No-argument function that runs, chosen by number, one of the HomeScreen lambda bodies that take a callback and a state
public final class HomeScreenCallback implements Function0 {
   public final int kind;

   public final Function0 onClick;

   public final State shown;

   public HomeScreenCallback(Function0 onClick, State shown, int kind) {
      this.kind = kind;
      this.onClick = onClick;
      this.shown = shown;
   }

   public final Object invoke() {
      // All three branches receive the same callback and state. Kinds other than 0 and 1,
      // negatives included, run the favourites upgrade.
      switch (this.kind) {
         case 0:
            return HomeOverflowMenuItem.runClickAction(this.onClick, this.shown);
         case 1:
            return HomeScreensKt.upgradeFromAppDetailLimit(this.onClick, this.shown);
         default:
            return HomeScreensKt.upgradeFromFavoritesLimit(this.onClick, this.shown);
      }
   }
}
