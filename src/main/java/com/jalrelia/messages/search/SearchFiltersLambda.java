/*
 * Maps a variant number to one filter choice and hands the captured callback to the matching
 * chip-click helper, so one class backs every category, date-range and sort chip. Variants 0 to 4
 * choose the categories all, chats, social, media and other; 5 to 7 choose all time, last 7 days
 * and last 30 days; 8 and 9 choose newest and oldest; 10 chooses title A to Z.
 */
package com.jalrelia.messages.search;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class SearchFiltersLambda implements Function0 {
   /**
    * Passed unchanged to whichever helper the variant picks.
    */
   public final Function1 callback;
   public final int variant;

   public SearchFiltersLambda(Function1 callback, int variant) {
      this.variant = variant;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      Function1 callback = this.callback;
      Object result;
      // The checks run from 0 upward, so any unmatched value, such as 11 or -1, ends at the title
      // Z to A choice; variant 9, for example, fails the first nine tests and selects oldest.
      if (variant != 0) {
         if (variant != 1) {
            if (variant != 2) {
               if (variant != 3) {
                  if (variant != 4) {
                     if (variant != 5) {
                        if (variant != 6) {
                           if (variant != 7) {
                              if (variant != 8) {
                                 if (variant != 9) {
                                    if (variant != 10) {
                                       result = SortChipClicks.selectTitleZa(callback);
                                    } else {
                                       result = SortChipClicks.selectTitleAz(callback);
                                    }
                                 } else {
                                    result = SortChipClicks.selectOldest(callback);
                                 }
                              } else {
                                 result = SortChipClicks.selectNewest(callback);
                              }
                           } else {
                              result = DateRangeChipClicks.selectLast30Days(callback);
                           }
                        } else {
                           result = DateRangeChipClicks.selectLast7Days(callback);
                        }
                     } else {
                        result = DateRangeChipClicks.selectAllTime(callback);
                     }
                  } else {
                     result = CategoryChipClicks.selectOther(callback);
                  }
               } else {
                  result = CategoryChipClicks.selectMedia(callback);
               }
            } else {
               result = CategoryChipClicks.selectSocial(callback);
            }
         } else {
            result = CategoryChipClicks.selectChats(callback);
         }
      } else {
         result = CategoryChipClicks.selectAll(callback);
      }

      return result;
   }
}
