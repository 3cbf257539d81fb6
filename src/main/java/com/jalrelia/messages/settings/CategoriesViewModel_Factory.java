/*
 * Builds a CategoriesViewModel from two providers. Each call to get pulls one CategoryRepository
 * and one NotificationRepository from the providers and hands them to newInstance, which calls the
 * constructor. create only wraps the providers, so nothing is fetched until get runs.
 */
package com.jalrelia.messages.settings;

import com.jalrelia.messages.core.data.CategoryRepository;
import com.jalrelia.messages.core.data.NotificationRepository;

import dagger.internal.Factory;

public final class CategoriesViewModel_Factory implements Factory {
  private final Factory categoryRepositoryProvider;

  private final Factory notificationRepositoryProvider;

  public CategoriesViewModel_Factory(Factory categoryRepositoryProvider,
      Factory notificationRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // Each provider's result is cast to its repository type; a provider that yields another type
    // throws ClassCastException here.
    return newInstance((CategoryRepository) categoryRepositoryProvider.get(),
        (NotificationRepository) notificationRepositoryProvider.get());
  }

  public static CategoriesViewModel_Factory create(
      Factory categoryRepositoryProvider,
      Factory notificationRepositoryProvider) {
    return new CategoriesViewModel_Factory(categoryRepositoryProvider, notificationRepositoryProvider);
  }

  public static CategoriesViewModel newInstance(CategoryRepository categoryRepository,
      NotificationRepository notificationRepository) {
    return new CategoriesViewModel(categoryRepository, notificationRepository);
  }
}
