package com.jalrelia.messages.search;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.material3.TimePickerState;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import x5.a_2;
import x5.c_2;

/**
 * Variant 0 confirms the picked time, with first as c_2 and second as a5_2. Any other value
 * submits the query, with first as the SearchViewModel and second as a1_2.
 */
public final class SearchDatePickerLambda implements a_2 {
   public final MutableState composer;
   public final Object first;
   public final Object second;
   public final int variant;

   public SearchDatePickerLambda(Object first, Object second, MutableState composer, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.composer = composer;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      Object result;
      if (variant != 0) {
         result = SearchScreenKt$SearchScreen$6.submitQuery((SearchViewModel)this.first, (SoftwareKeyboardController)this.second, this.composer);
      } else {
         result = SearchScreenKt$DateThenTimePicker$4.confirmPickedTime((Function1)this.first, (TimePickerState)this.second, this.composer);
      }

      return result;
   }
}
