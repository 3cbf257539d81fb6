/*
 * Builds a SearchViewModel from four providers. get pulls one value from each provider per call,
 * casts it, and passes the results to newInstance. newInstance can also be called directly with
 * dependencies that are already resolved, and create is a static alias for the constructor.
 */
package com.jalrelia.messages.search;

import android.content.Context;

import com.jalrelia.messages.core.data.CategoryRepository;
import com.jalrelia.messages.core.data.NotificationRepository;
import com.jalrelia.messages.core.data.SearchHistoryRepository;

import dagger.internal.Provider;

public final class SearchViewModel_Factory implements Provider {
   private final Provider contextProvider;
   private final Provider categoryRepositoryProvider;
   private final Provider notificationRepositoryProvider;
   private final Provider searchHistoryRepositoryProvider;

   /**
    * The order is context, notifications, search history, categories, matching newInstance. All
    * providers are Provider, so swapped arguments compile and then throw ClassCastException in get().
    */
   public SearchViewModel_Factory(Provider context, Provider notificationRepository, Provider searchHistoryRepository, Provider categoryRepository) {
      this.contextProvider = context;
      this.notificationRepositoryProvider = notificationRepository;
      this.searchHistoryRepositoryProvider = searchHistoryRepository;
      this.categoryRepositoryProvider = categoryRepository;
   }

   public static SearchViewModel_Factory create(Provider context, Provider notificationRepository, Provider searchHistoryRepository, Provider categoryRepository) {
      return new SearchViewModel_Factory(context, notificationRepository, searchHistoryRepository, categoryRepository);
   }

   /**
    * The argument order must match the SearchViewModel constructor; no null checks are made here.
    */
   public static SearchViewModel newInstance(Context context, NotificationRepository notificationRepository, SearchHistoryRepository searchHistoryRepository, CategoryRepository categoryRepository) {
      return new SearchViewModel(context, notificationRepository, searchHistoryRepository, categoryRepository);
   }

   @Override
   public SearchViewModel get() {
      // Evaluates the providers left to right as context, notifications, search history and
      // categories, and each call yields a new SearchViewModel with no caching here.
      return newInstance((Context)this.contextProvider.get(), (NotificationRepository)this.notificationRepositoryProvider.get(), (SearchHistoryRepository)this.searchHistoryRepositoryProvider.get(), (CategoryRepository)this.categoryRepositoryProvider.get());
   }
}
