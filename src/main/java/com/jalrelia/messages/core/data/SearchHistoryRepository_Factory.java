package com.jalrelia.messages.core.data;

import com.jalrelia.messages.core.db.SearchHistoryDao;

import i5.d_2;

public final class SearchHistoryRepository_Factory implements d_2 {
  private final d_2 daoProvider;

  public SearchHistoryRepository_Factory(d_2 daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SearchHistoryRepository get() {
    // Creates a new repository per call. The cast throws ClassCastException if the d_2 does not
    // produce a SearchHistoryDao.
    return newInstance((SearchHistoryDao) daoProvider.get());
  }

  public static SearchHistoryRepository_Factory create(d_2 daoProvider) {
    return new SearchHistoryRepository_Factory(daoProvider);
  }

  /**
   * Takes an already-built DAO directly.
   */
  public static SearchHistoryRepository newInstance(SearchHistoryDao dao) {
    return new SearchHistoryRepository(dao);
  }
}
