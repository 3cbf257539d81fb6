package com.jalrelia.messages.home;

import com.jalrelia.messages.ads.InterstitialAdHelper;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

// 広告ヘルパーを伴う戻る操作を番号で呼び分ける引数なし関数
public final class AppDetailAdAction implements Function0 {
   public final int kind;

   public final AppDetailViewModel model;

   public final InterstitialAdHelper adHelper;

   public final Function0 onNavigateBack;

   public final MutableState openThread;

   public final MutableState adsEnabled;

   public AppDetailAdAction(
      AppDetailViewModel model,
      InterstitialAdHelper adHelper,
      Function0 onNavigateBack,
      MutableState openThread,
      MutableState adsEnabled,
      int kind
   ) {
      this.kind = kind;
      this.model = model;
      this.adHelper = adHelper;
      this.onNavigateBack = onNavigateBack;
      this.openThread = openThread;
      this.adsEnabled = adsEnabled;
   }

   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return AppDetailBackButton.navigateBackWithAd(
               this.model,
               this.adHelper,
               this.onNavigateBack,
               this.openThread,
               this.adsEnabled
            );
         default:
            return HomeScreensKt.handleBackWithAd(
               this.model,
               this.adHelper,
               this.onNavigateBack,
               this.openThread,
               this.adsEnabled
            );
      }
   }
}
