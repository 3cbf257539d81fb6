package com.jalrelia.messages.search;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.material3.TimePickerState;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

/**
 * Variant 0 confirms the picked time, with first as Function1 and second as TimePickerState. Any other value
 * submits the query, with first as the SearchViewModel and second as SoftwareKeyboardController.
 */
public final class SearchDatePickerLambda implements Function0 {
   public final MutableState state;
   public final Object first;
   public final Object second;
   public final int variant;

   public SearchDatePickerLambda(Object first, Object second, MutableState state, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      Object result;
      if (variant != 0) {
         result = SearchFiltersSheetLambdas.submitQuery((SearchViewModel)this.first, (SoftwareKeyboardController)this.second, this.state);
      } else {
         result = TimeStepConfirm.confirmPickedTime((Function1)this.first, (TimePickerState)this.second, this.state);
      }

      return result;
   }
}
