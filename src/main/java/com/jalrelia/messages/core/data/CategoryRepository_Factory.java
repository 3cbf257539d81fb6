package com.jalrelia.messages.core.data;

import com.jalrelia.messages.core.db.UserCategoryDao;

import dagger.internal.Provider;

/**
 * Builds a new CategoryRepository on every get call. Nothing is cached here, so each call reads
 * the DAO from the stored Provider again.
 */
public final class CategoryRepository_Factory implements Provider {
  private final Provider userCategoryDaoProvider;

  public CategoryRepository_Factory(Provider userCategoryDaoProvider) {
    this.userCategoryDaoProvider = userCategoryDaoProvider;
  }

  @Override
  public CategoryRepository get() {
    // The cast expects the Provider to yield a UserCategoryDao. Any other type throws
    // ClassCastException.
    return newInstance((UserCategoryDao) userCategoryDaoProvider.get());
  }

  public static CategoryRepository_Factory create(
      Provider userCategoryDaoProvider) {
    return new CategoryRepository_Factory(userCategoryDaoProvider);
  }

  public static CategoryRepository newInstance(UserCategoryDao userCategoryDao) {
    return new CategoryRepository(userCategoryDao);
  }
}
