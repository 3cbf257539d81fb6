package com.jalrelia.messages.core.data;

import com.jalrelia.messages.core.db.UserCategoryDao;

import i5.d_2;

/**
 * Builds a new CategoryRepository on every get call. Nothing is cached here, so each call reads
 * the DAO from the stored d_2 again.
 */
public final class CategoryRepository_Factory implements d_2 {
  private final d_2 userCategoryDaoProvider;

  public CategoryRepository_Factory(d_2 userCategoryDaoProvider) {
    this.userCategoryDaoProvider = userCategoryDaoProvider;
  }

  @Override
  public CategoryRepository get() {
    // The cast expects the d_2 to yield a UserCategoryDao. Any other type throws
    // ClassCastException.
    return newInstance((UserCategoryDao) userCategoryDaoProvider.get());
  }

  public static CategoryRepository_Factory create(
      d_2 userCategoryDaoProvider) {
    return new CategoryRepository_Factory(userCategoryDaoProvider);
  }

  public static CategoryRepository newInstance(UserCategoryDao userCategoryDao) {
    return new CategoryRepository(userCategoryDao);
  }
}
