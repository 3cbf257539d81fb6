/*
 * Builds DemoDataSeeder objects for Dagger from six providers: a Context, two DAOs and three
 * repositories. create wraps the providers in a factory, get takes one value from each provider
 * and hands them to newInstance, and newInstance calls the DemoDataSeeder constructor directly.
 * Callers that already hold the six dependencies can use newInstance without the graph. The
 * factory keeps no instance of its own, so each get call constructs a new DemoDataSeeder.
 */
package com.jalrelia.messages.debug;

import android.content.Context;

import com.jalrelia.messages.core.data.CategoryRepository;
import com.jalrelia.messages.core.data.NotificationRepository;
import com.jalrelia.messages.core.data.SearchHistoryRepository;
import com.jalrelia.messages.core.db.AppDao;
import com.jalrelia.messages.core.db.NotificationDao;

import dagger.internal.Provider;

public final class DemoDataSeeder_Factory implements Provider {
  /**
   * Providers are stored rather than their values, so no dependency is resolved until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<AppDao> appDaoProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public DemoDataSeeder_Factory(Provider<Context> contextProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<AppDao> appDaoProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.appDaoProvider = appDaoProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public DemoDataSeeder get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // Context first and search history last; an exception from one stops the build before the
    // later providers are called.
    return newInstance(contextProvider.get(), notificationDaoProvider.get(), appDaoProvider.get(), notificationRepositoryProvider.get(), categoryRepositoryProvider.get(), searchHistoryRepositoryProvider.get());
  }

  public static DemoDataSeeder_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<AppDao> appDaoProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new DemoDataSeeder_Factory(contextProvider, notificationDaoProvider, appDaoProvider, notificationRepositoryProvider, categoryRepositoryProvider, searchHistoryRepositoryProvider);
  }

  /**
   * The arguments reach the constructor unchanged and in the same order, so any reordering here
   * must match DemoDataSeeder's parameters.
   */
  public static DemoDataSeeder newInstance(Context context, NotificationDao notificationDao,
      AppDao appDao, NotificationRepository notificationRepository,
      CategoryRepository categoryRepository, SearchHistoryRepository searchHistoryRepository) {
    return new DemoDataSeeder(context, notificationDao, appDao, notificationRepository, categoryRepository, searchHistoryRepository);
  }
}
