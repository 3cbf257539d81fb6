package com.jalrelia.messages.search;

import G0.a1_2;

import S.a5_2;

import V.Z_2;

import kotlin.jvm.functions.Function1;

import x5.a_2;
import x5.c_2;

/**
 * Variant 0 confirms the picked time, with first as c_2 and second as a5_2. Any other value
 * submits the query, with first as the SearchViewModel and second as a1_2.
 */
public final class SearchDatePickerLambda implements a_2 {
   public final Z_2 composer;
   public final Object first;
   public final Object second;
   public final int variant;

   public SearchDatePickerLambda(Object first, Object second, Z_2 composer, int variant) {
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
         result = SearchScreenKt$SearchScreen$6.submitQuery((SearchViewModel)this.first, (a1_2)this.second, this.composer);
      } else {
         result = SearchScreenKt$DateThenTimePicker$4.confirmPickedTime((Function1)this.first, (a5_2)this.second, this.composer);
      }

      return result;
   }
}
