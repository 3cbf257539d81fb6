package com.jalrelia.messages.search;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Every variant acts on the same state. Variant 0 clears the query, 1 opens the app picker, 2 opens the
 * filters sheet, 3 dismisses the app picker, 4 opens it, and any other value dismisses the filters
 * sheet.
 */
public final class SearchScreenStateLambda implements Function0 {
   public final MutableState state;
   public final int variant;

   public SearchScreenStateLambda(MutableState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      MutableState state = this.state;
      Object result;
      if (variant != 0) {
         if (variant != 1) {
            if (variant != 2) {
               if (variant != 3) {
                  if (variant != 4) {
                     result = SearchScreenKt.dismissFiltersSheet(state);
                  } else {
                     result = SearchScreenKt.openAppPicker(state);
                  }
               } else {
                  result = SearchScreenKt.dismissAppPicker(state);
               }
            } else {
               result = SearchScreenKt.openFiltersSheet(state);
            }
         } else {
            result = SearchFiltersSheetLambdas.chooseApp(state);
         }
      } else {
         result = SearchFieldClearAction.clearQueryText(state);
      }

      return result;
   }
}
