/*
 * Holds the two Hilt module shapes for SearchViewModel: one binds it as a ViewModel and one
 * supplies its key flag.
 */
package com.jalrelia.messages.search;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel_HiltModules {
   private SearchViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(SearchViewModel vm);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
