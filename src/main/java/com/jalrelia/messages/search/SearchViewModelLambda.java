/*
 * Binds a SearchViewModel to a no-argument callback: variant 0 clears filters and searches again,
 * and any other value clears only the package filter.
 */
package com.jalrelia.messages.search;

import kotlin.jvm.functions.Function0;

public final class SearchViewModelLambda implements Function0 {
   public final SearchViewModel viewModel;
   public final int variant;

   public SearchViewModelLambda(SearchViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      Object result;
      // Any nonzero value, not just 1, takes the package-filter branch.
      if (variant != 0) {
         result = SearchFiltersSheetLambdas.clearPackageFilter(this.viewModel);
      } else {
         result = SearchBodyLambdas.clearFiltersAndSearch(this.viewModel);
      }

      return result;
   }
}
