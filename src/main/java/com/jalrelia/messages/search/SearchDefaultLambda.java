package com.jalrelia.messages.search;

import x5.a_2;

/**
 * Stateless no-op callback, so any instance behaves the same.
 */
public final class SearchDefaultLambda implements a_2 {
   @Override
   public final Object invoke() {
      return SearchScreenKt.doNothing();
   }
}
