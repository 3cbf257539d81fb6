/*
 * A no-argument callback whose only work is the SearchScreenKt.doNothing call.
 */
package com.jalrelia.messages.search;

import kotlin.jvm.functions.Function0;

public final class SearchDefaultLambda implements Function0 {
   @Override
   public final Object invoke() {
      return SearchScreenKt.doNothing();
   }
}
