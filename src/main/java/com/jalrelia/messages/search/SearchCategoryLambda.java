package com.jalrelia.messages.search;

import androidx.compose.runtime.MutableState;

import com.jalrelia.messages.core.db.UserCategoryEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

/**
 * Variant 0 picks a custom category, with owner as Function1 and value as a UserCategoryEntity. Variant
 * 1 resets the app selection. Any other value closes both range editors, with both as MutableState.
 */
public final class SearchCategoryLambda implements Function0 {
   public final Object owner;
   public final Object value;
   public final int variant;

   public SearchCategoryLambda(int variant, Object owner, Object value) {
      this.variant = variant;
      this.owner = owner;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      Object value = this.value;
      Object owner = this.owner;
      Object result;
      if (variant != 0) {
         if (variant != 1) {
            result = SearchScreenKt.closeRangeEditors((MutableState)owner, (MutableState)value);
         } else {
            result = SearchAppPickerLambdas.resetAppSelection((SearchViewModel)owner, (MutableState)value);
         }
      } else {
         result = CategoryChipClicks.selectCustom((Function1)owner, (UserCategoryEntity)value);
      }

      return result;
   }
}
