package com.jalrelia.messages.core.data;

import com.jalrelia.messages.core.db.SearchHistoryDao;

import dagger.internal.Provider;

public final class SearchHistoryRepository_Factory implements Provider {
  private final Provider daoProvider;

  public SearchHistoryRepository_Factory(Provider daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SearchHistoryRepository get() {
    // Creates a new repository per call. The cast throws ClassCastException if the Provider does not
    // produce a SearchHistoryDao.
    return newInstance((SearchHistoryDao) daoProvider.get());
  }

  public static SearchHistoryRepository_Factory create(Provider daoProvider) {
    return new SearchHistoryRepository_Factory(daoProvider);
  }

  /**
   * Takes an already-built DAO directly.
   */
  public static SearchHistoryRepository newInstance(SearchHistoryDao dao) {
    return new SearchHistoryRepository(dao);
  }
}
