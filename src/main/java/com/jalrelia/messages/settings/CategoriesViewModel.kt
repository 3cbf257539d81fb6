/*
 * Turns the repositories' category and app flows into state flows for a settings screen, and runs
 * category edits in coroutines that end with the view model's scope. Each edit call returns its
 * Job, so a caller can wait for it or cancel it.
 */
package com.jalrelia.messages.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrelia.messages.core.data.CategoryRepository
import com.jalrelia.messages.core.data.NotificationRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CategoriesViewModel(
    private val categoryRepository: CategoryRepository,
    private val notificationRepository: NotificationRepository,
) : ViewModel() {

    /**
     * The value starts as an empty list. Collection of the upstream flow stops 5,000 ms after the
     * last subscriber leaves, so a subscriber that returns within that time reuses the running
     * collection.
     */
    val categories = categoryRepository.observeCategories()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val apps = notificationRepository.observeAllApps()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    fun create(name: String): Job =
        viewModelScope.launch { categoryRepository.create(name) }

    fun rename(id: Long, name: String): Job =
        viewModelScope.launch { categoryRepository.rename(id, name) }

    fun delete(id: Long): Job =
        viewModelScope.launch { categoryRepository.delete(id) }

    fun setApps(id: Long, packages: Set<String>): Job =
        viewModelScope.launch { categoryRepository.setApps(id, packages) }

    /**
     * Suspends instead of launching, so the caller gets the packages directly. The repository
     * result is converted to a list.
     */
    suspend fun packagesFor(id: Long): List<String> = categoryRepository.getPackageNames(id).toList()
}
