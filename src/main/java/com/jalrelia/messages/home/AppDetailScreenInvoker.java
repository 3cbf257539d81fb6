package com.jalrelia.messages.home;

import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.lazy.LazyListScope;

// AppDetailScreenのスコープ付きラムダ: 保持した値と受け取ったスコープでスレッド一覧を組み立てる
public final class AppDetailScreenInvoker implements Function1 {
   public final LazyPagingItems field$appRepository;

   public final boolean field$showMinutes;

   public final AppDetailViewModel field$model;

   public final String field$packageName;

   public final Function0 field$onSelect;

   public final MutableState field$onSelect$composable$state;

   public final MutableState field$filtered;

   /**
    * The constructor takes model before showMinutes and onSelect last. invoke must keep
    * buildThreadList's own order, not this one.
    */
   public AppDetailScreenInvoker(
      LazyPagingItems appRepository,
      AppDetailViewModel model,
      boolean showMinutes,
      String packageName,
      MutableState onSelectState,
      MutableState filtered,
      Function0 onSelect
   ) {
      this.field$appRepository = appRepository;
      this.field$showMinutes = showMinutes;
      this.field$model = model;
      this.field$packageName = packageName;
      this.field$onSelect = onSelect;
      this.field$onSelect$composable$state = onSelectState;
      this.field$filtered = filtered;
   }

   public final Object invoke(Object it) {
      // The argument must be a ScopeInput, or the cast throws ClassCastException when the lambda
      // runs.
      return HomeScreensKt$AppDetailScreen$11.buildThreadList(
         this.field$appRepository,
         this.field$showMinutes,
         this.field$model,
         this.field$packageName,
         this.field$onSelect,
         this.field$onSelect$composable$state,
         this.field$filtered,
         (LazyListScope)it
      );
   }
}
