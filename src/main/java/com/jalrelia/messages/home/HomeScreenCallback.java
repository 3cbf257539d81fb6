package com.jalrelia.messages.home;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

// コールバックと状態を受け取るHomeScreenのラムダ処理を番号で呼び分ける引数なし関数
public final class HomeScreenCallback implements Function0 {
   public final int field$switch;

   public final Function0 field$onClick;

   public final State field$onClick$composable$state;

   public HomeScreenCallback(Function0 onClick, State state, int kind) {
      this.field$switch = kind;
      this.field$onClick = onClick;
      this.field$onClick$composable$state = state;
   }

   public final Object invoke() {
      // All three branches receive the same callback and state. Kinds other than 0 and 1,
      // negatives included, run the secondary action.
      switch (this.field$switch) {
         case 0:
            return HomeScreensKt$HomeScreen$3$2$3.runClickAction(this.field$onClick, this.field$onClick$composable$state);
         case 1:
            return HomeScreensKt.runPrimaryAction(this.field$onClick, this.field$onClick$composable$state);
         default:
            return HomeScreensKt.runSecondaryAction(this.field$onClick, this.field$onClick$composable$state);
      }
   }
}
