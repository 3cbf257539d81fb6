/*
 * Turns the notification, category and settings repositories into home-screen StateFlows, each
 * kept alive for 5 seconds after its last subscriber leaves. The selected filter drives apps
 * through flatMapLatest, so a new filter cancels the previous query, while allApps always uses
 * HomeFilter.All. createCategory and setCategoriesForApp write through the category repository in
 * viewModelScope, and createCategory then switches the filter to the new category.
 */
package com.jalrelia.messages.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrelia.messages.core.data.CategoryRepository
import com.jalrelia.messages.core.data.NotificationRepository
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.core.model.HomeFilter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HomeViewModel(
  private val notificationRepository: NotificationRepository,
  private val categoryRepository: CategoryRepository,
  settingsRepository: SettingsRepository,
) : ViewModel() {

  private val filter = MutableStateFlow<HomeFilter>(HomeFilter.All)
  /**
   * This exposes the same MutableStateFlow, so callers can write the filter directly as well as
   * through selectFilter.
   */
  val selectedFilter = filter

  val userCategories = categoryRepository.observeCategories()
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), listOf())

  /**
   * Holds null until the repository emits for the current filter, and again starts from its last
   * value after a filter change.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  val apps = selectedFilter
    .flatMapLatest { filter -> notificationRepository.observeVisibleApps(filter) }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

  val allApps =
    notificationRepository.observeVisibleApps(HomeFilter.All)
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

  val isPremium: StateFlow<Boolean> =
    settingsRepository.isPremium
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

  val adsEnabled: StateFlow<Boolean> =
    settingsRepository.adsEnabled
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)

  val totalMessages: StateFlow<Int> =
    notificationRepository.observeTotalCount()
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

  /**
   * Suspends on the repository lookup, and duplicate ids collapse into one entry in the returned
   * set.
   */
  suspend fun categoryIdsFor(packageName: String): Set<Long> =
    categoryRepository.getCategoryIdsForPackage(packageName).toSet()

  fun selectFilter(filter: HomeFilter) {
    this.filter.value = filter
  }

  fun createCategory(name: String) {
    viewModelScope.launch {
      val id = categoryRepository.create(name)
      // Runs only after create returns, so the filter points at the newly stored category id.
      filter.value = HomeFilter.Custom(id)
    }
  }

  fun setCategoriesForApp(packageName: String, categoryIds: Set<Long>) {
    viewModelScope.launch {
      categoryRepository.setCategoriesForApp(packageName, categoryIds)
    }
  }
}
