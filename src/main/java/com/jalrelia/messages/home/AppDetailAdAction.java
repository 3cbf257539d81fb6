package com.jalrelia.messages.home;

import com.jalrelia.messages.ads.InterstitialAdHelper;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

// 広告ヘルパーを伴う戻る操作を番号で呼び分ける引数なし関数
public final class AppDetailAdAction implements Function0 {
   public final int field$switch;

   public final AppDetailViewModel field$model;

   /**
    * Despite its name, this field holds the ad helper passed in as adHelper.
    */
   public final InterstitialAdHelper field$onAdDismiss;

   public final Function0 field$onNavigateBack;

   public final MutableState field$onNavigateBack$composable$state;

   public final MutableState field$onNavigateBack$composable$state2;

   /**
    * Both states must also be Holder instances whenever kind is not 0. The default branch casts
    * them, and that fails only at invoke time, not here.
    */
   public AppDetailAdAction(
      AppDetailViewModel model,
      InterstitialAdHelper adHelper,
      Function0 onNavigateBack,
      MutableState firstState,
      MutableState secondState,
      int kind
   ) {
      this.field$switch = kind;
      this.field$model = model;
      this.field$onAdDismiss = adHelper;
      this.field$onNavigateBack = onNavigateBack;
      this.field$onNavigateBack$composable$state = firstState;
      this.field$onNavigateBack$composable$state2 = secondState;
   }

   public final Object invoke() {
      switch (this.field$switch) {
         case 0:
            // Kind 0 passes both states on as MutableValue without any cast.
            return HomeScreensKt$AppDetailScreen$9$2.navigateBackWithAd(
               this.field$model,
               this.field$onAdDismiss,
               this.field$onNavigateBack,
               this.field$onNavigateBack$composable$state,
               this.field$onNavigateBack$composable$state2
            );
         default:
            return HomeScreensKt.handleBackWithAd(
               this.field$model,
               this.field$onAdDismiss,
               this.field$onNavigateBack,
               (State)this.field$onNavigateBack$composable$state,
               (State)this.field$onNavigateBack$composable$state2
            );
      }
   }
}
