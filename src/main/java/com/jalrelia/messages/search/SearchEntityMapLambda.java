/*
 * Maps a list item to its key, with the item's type fixed by variant: 0 reads a
 * NotificationEntity, 1 a SearchHistoryEntity, and any other value a SearchAppOption's package.
 */
package com.jalrelia.messages.search;

import com.jalrelia.messages.core.db.NotificationEntity;
import com.jalrelia.messages.core.db.SearchHistoryEntity;

import kotlin.jvm.functions.Function1;

public final class SearchEntityMapLambda implements Function1 {
   public final int variant;

   public SearchEntityMapLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object item) {
      int variant = this.variant;
      Object result;
      // An item of the wrong type for the variant throws ClassCastException at the cast.
      if (variant != 0) {
         if (variant != 1) {
            result = SearchScreenKt.appPackageKey((SearchAppOption)item);
         } else {
            result = SearchBodyLambdas.historyKey((SearchHistoryEntity)item);
         }
      } else {
         result = SearchBodyLambdas.notificationKey((NotificationEntity)item);
      }

      return result;
   }
}
