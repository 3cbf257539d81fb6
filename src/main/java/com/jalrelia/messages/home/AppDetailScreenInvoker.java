package com.jalrelia.messages.home;

import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.lazy.LazyListScope;

// Scoped lambda of AppDetailScreen: builds the thread list from the values it holds and the scope it receives
public final class AppDetailScreenInvoker implements Function1 {
   public final LazyPagingItems threadItems;

   public final boolean showProUnlock;

   public final AppDetailViewModel model;

   public final String appName;

   public final Function0 onOpenPremium;

   public final MutableState totalChats;

   public final MutableState logSize;

   /**
    * The constructor takes model before showProUnlock and onOpenPremium last. invoke must keep
    * buildThreadList's own order, not this one.
    */
   public AppDetailScreenInvoker(
      LazyPagingItems threadItems,
      AppDetailViewModel model,
      boolean showProUnlock,
      String appName,
      MutableState totalChats,
      MutableState logSize,
      Function0 onOpenPremium
   ) {
      this.threadItems = threadItems;
      this.showProUnlock = showProUnlock;
      this.model = model;
      this.appName = appName;
      this.onOpenPremium = onOpenPremium;
      this.totalChats = totalChats;
      this.logSize = logSize;
   }

   public final Object invoke(Object it) {
      // The argument must be a LazyListScope, or the cast throws ClassCastException when the lambda
      // runs.
      return AppDetailThreadList.buildThreadList(
         this.threadItems,
         this.showProUnlock,
         this.model,
         this.appName,
         this.onOpenPremium,
         this.totalChats,
         this.logSize,
         (LazyListScope)it
      );
   }
}
