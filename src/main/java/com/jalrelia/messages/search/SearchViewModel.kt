/*
 * Holds the search screen's state. The typed query and all filters live in one MutableStateFlow,
 * and the query that was actually submitted lives in a separate flow. Results query the
 * notification repository again whenever either flow changes. Typing is debounced before it is
 * submitted and added to history, while search() submits at once. On creation the ViewModel builds
 * the app picker from launchable apps plus apps found in stored notifications.
 */
package com.jalrelia.messages.search

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.format.DateUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrelia.messages.core.AppCategoryMapper
import com.jalrelia.messages.core.data.CategoryRepository
import com.jalrelia.messages.core.data.NotificationRepository
import com.jalrelia.messages.core.data.SearchHistoryRepository
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

class SearchViewModel(
    private val context: Context,
    private val notificationRepository: NotificationRepository,
    private val searchHistoryRepository: SearchHistoryRepository,
    categoryRepository: CategoryRepository
) : ViewModel() {
    /**
     * Holds the raw query text and the filters. Changing any filter re-runs results even without a
     * new submission.
     */
    private val state = MutableStateFlow(SearchUiState())
    val uiState: StateFlow<SearchUiState> = state.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), SearchUiState())

    /**
     * Holds the trimmed query that was last submitted. While the debounce is pending it can differ
     * from state's query text.
     */
    private val submitted = MutableStateFlow("")
    val submittedQuery: StateFlow<String> = submitted.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), "")

    val userCategories = categoryRepository.observeCategories()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    private val selectableApps = MutableStateFlow<List<SearchAppOption>>(emptyList())
    val apps: StateFlow<List<SearchAppOption>> = selectableApps
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * At most one delayed submit is pending at a time, because every edit or submit cancels it.
     */
    private var debounceJob: Job? = null

    init {
        viewModelScope.launch {
            selectableApps.value = loadSelectableApps()
        }
    }

    /**
     * Maps the filter to two mutually exclusive repository parameters, the built-in category's
     * enum name or the custom id. For example, Custom with id 7 becomes (null, 7).
     */
    private fun categoryParams(filter: SearchCategoryFilter): Pair<String?, Long?> = when (filter) {
        SearchCategoryFilter.All -> null to null
        is SearchCategoryFilter.BuiltIn -> filter.category.name to null
        is SearchCategoryFilter.Custom -> null to filter.categoryId
    }

    /**
     * Returns start and end in epoch milliseconds, and LastDays leaves the end open. For example,
     * 7 days gives a start of now minus 604,800,000. The current time is read each time results
     * re-runs, not when the range is chosen.
     */
    private fun dateBounds(range: SearchDateRange): Pair<Long?, Long?> = when (range) {
        SearchDateRange.AllTime -> null to null
        is SearchDateRange.LastDays -> (System.currentTimeMillis() - range.days * DateUtils.DAY_IN_MILLIS) to null
        is SearchDateRange.Custom -> range.startMs to range.endMs
    }

    /**
     * flatMapLatest cancels the previous repository flow, so results for an older query or filter
     * set can't arrive after newer ones.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val results = combine(submitted, state) { query, currentState ->
        query to currentState
    }.flatMapLatest { (query, currentState) ->
        val (start, end) = dateBounds(currentState.dateRange)
        val (built, custom) = categoryParams(currentState.category)
        // Sort is passed as its ordinal, so reordering the SearchSort entries changes what the
        // repository receives.
        notificationRepository.search(query, currentState.packageName, start, end, currentState.sort.ordinal, built, custom)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val history = searchHistoryRepository.observeRecent()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Runs on IO because it queries the package manager.
     */
    private suspend fun loadSelectableApps(): List<SearchAppOption> = withContext(Dispatchers.IO) {
        val pm = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val launchable = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL)

        // The insertion-ordered map removes duplicate packages and lets launchable apps win over
        // stored-only rows.
        val options = linkedMapOf<String, SearchAppOption>()

        launchable.forEach { resolveInfo ->
            val pkg = resolveInfo.activityInfo.packageName
            // An app with several launcher activities keeps the label of the first one.
            if (options.containsKey(pkg)) return@forEach
            // A blank label, or an exception while loading it, falls back to
            // AppCategoryMapper.displayName.
            val label = try {
                resolveInfo.loadLabel(pm)?.toString()
                    ?.takeIf { it.isNotBlank() }
                    ?: AppCategoryMapper.displayName(context, pkg)
            } catch (e: Exception) {
                AppCategoryMapper.displayName(context, pkg)
            }
            options[pkg] = SearchAppOption(pkg, label, true)
        }

        // Reads a single snapshot of stored apps. The list loads only once, from init, so later
        // apps don't appear.
        notificationRepository.observeAllApps().first().forEach { row ->
            if (options.containsKey(row.packageName)) return@forEach
            // Uses the display name unless it is blank or equal to the package name, and otherwise
            // uses the package name.
            val label = row.displayName.takeUnless { it.isBlank() || it == row.packageName }
                ?: row.packageName
            options[row.packageName] = SearchAppOption(row.packageName, label, false)
        }

        // Lowercasing with Locale.ROOT keeps the order the same whatever the device locale.
        options.values.sortedBy { it.label.lowercase(Locale.ROOT) }
    }

    /**
     * Resets every filter but keeps the typed query, then resubmits that query at once without
     * adding it to history.
     */
    fun clearFilters() {
        val query = state.value.query
        state.value = SearchUiState(query = query)
        debounceJob?.cancel()
        submitted.value = query.trim()
    }

    fun search() {
        // Cancels first so a pending delayed submit can't land after this one.
        debounceJob?.cancel()
        viewModelScope.launch {
            val query = state.value.query.trim()
            submitted.value = query
            if (query.isNotEmpty()) searchHistoryRepository.add(query)
        }
    }

    fun setCategory(category: SearchCategoryFilter) {
        state.value = state.value.copy(category = category)
    }

    fun setDateRange(range: SearchDateRange) {
        state.value = state.value.copy(dateRange = range)
    }

    fun setPackage(packageName: String?, packageLabel: String?) {
        state.value = state.value.copy(packageName = packageName, packageLabel = packageLabel)
    }

    fun setSort(sort: SearchSort) {
        state.value = state.value.copy(sort = sort)
    }

    fun updateQuery(value: String) {
        state.value = state.value.copy(query = value)
        debounceJob?.cancel()
        if (value.isBlank()) {
            // Clearing the box empties the submitted query at once, with no delay.
            submitted.value = ""
            return
        }
        // Debounce typing before submitting the query and recording it in history
        debounceJob = viewModelScope.launch {
            delay(500L)
            // Reads the latest text after the delay and trims it, so text that is only spaces
            // gives an empty submission.
            val query = state.value.query.trim()
            if (query.isEmpty()) {
                submitted.value = ""
                return@launch
            }
            submitted.value = query
            searchHistoryRepository.add(query)
        }
    }
}
