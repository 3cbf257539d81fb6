package com.jalrelia.messages.search;

import android.content.Context;

import com.jalrelia.messages.core.data.CategoryRepository;
import com.jalrelia.messages.core.data.NotificationRepository;
import com.jalrelia.messages.core.data.SearchHistoryRepository;

import i5.d_2;

/**
 * Builds a new SearchViewModel on every get(), reading each dependency from its provider at that
 * moment.
 */
public final class SearchViewModel_Factory implements d_2 {
   private final d_2 contextProvider;
   private final d_2 categoryRepositoryProvider;
   private final d_2 notificationRepositoryProvider;
   private final d_2 searchHistoryRepositoryProvider;

   /**
    * The order is context, notifications, search history, categories, matching newInstance. All
    * providers are d_2, so swapped arguments compile and then throw ClassCastException in get().
    */
   public SearchViewModel_Factory(d_2 context, d_2 notificationRepository, d_2 searchHistoryRepository, d_2 categoryRepository) {
      this.contextProvider = context;
      this.notificationRepositoryProvider = notificationRepository;
      this.searchHistoryRepositoryProvider = searchHistoryRepository;
      this.categoryRepositoryProvider = categoryRepository;
   }

   public static SearchViewModel_Factory create(d_2 context, d_2 notificationRepository, d_2 searchHistoryRepository, d_2 categoryRepository) {
      return new SearchViewModel_Factory(context, notificationRepository, searchHistoryRepository, categoryRepository);
   }

   public static SearchViewModel newInstance(Context context, NotificationRepository notificationRepository, SearchHistoryRepository searchHistoryRepository, CategoryRepository categoryRepository) {
      return new SearchViewModel(context, notificationRepository, searchHistoryRepository, categoryRepository);
   }

   @Override
   public SearchViewModel get() {
      return newInstance((Context)this.contextProvider.get(), (NotificationRepository)this.notificationRepositoryProvider.get(), (SearchHistoryRepository)this.searchHistoryRepositoryProvider.get(), (CategoryRepository)this.categoryRepositoryProvider.get());
   }
}
