/*
 * Holds a view model, an ad helper, a back callback and two states, so a back-navigation step can
 * be passed around as a Function0 and run later. invoke reads kind and sends the same five values,
 * in the same order, to one of two static handlers.
 */
package com.jalrelia.messages.home;

import com.jalrelia.messages.ads.InterstitialAdHelper;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

// No-argument function that runs, chosen by number, one of the back actions that go through the ad helper
public final class AppDetailAdAction implements Function0 {
   /**
    * 0 selects AppDetailBackButton.navigateBackWithAd, and every other value, negatives included,
    * selects HomeScreensKt.handleBackWithAd.
    */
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

   /**
    * No field is checked before dispatch, so a null value reaches the chosen handler unchanged,
    * and that handler's result is returned as is.
    */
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
