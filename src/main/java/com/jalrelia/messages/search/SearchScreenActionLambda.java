package com.jalrelia.messages.search;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.foundation.text.KeyboardActionScope;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;


/**
 * The argument's type depends on variant. Variant 0 takes a KeyboardActionScope search action, 1 takes a LazyListScope
 * results scope, and any other value takes the chosen SearchAppOption. source is the
 * SearchViewModel except in variant 1.
 */
public final class SearchScreenActionLambda implements Function1 {
   public final Object handler;
   public final Object source;
   public final int variant;

   public SearchScreenActionLambda(int variant, Object source, Object handler) {
      this.variant = variant;
      this.source = source;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object argument) {
      int variant = this.variant;
      Object result;
      if (variant != 0) {
         if (variant != 1) {
            result = SearchAppPickerLambdas.selectAppPackage((SearchViewModel)this.source, (MutableState)this.handler, (SearchAppOption)argument);
         } else {
            result = SearchBodyLambdas.searchResultsContent((State)this.source, (Function1)this.handler, (LazyListScope)argument);
         }
      } else {
         result = SearchFieldKeyboardAction.onSearchAction((SearchViewModel)this.source, (SoftwareKeyboardController)this.handler, (KeyboardActionScope)argument);
      }

      return result;
   }
}
