/*
 * Holds the state for one app's notification overview, keyed by the package name that load sets.
 * Every derived flow uses flatMapLatest to switch to repository queries for the current package,
 * and emits empty paging, zero or null while no package is set. Opening a thread sets a key that
 * combines with the package to drive the open thread's record, paged messages and message count.
 * Premium status and log size from settings feed both paging queries, so a change to either
 * rebuilds the pages. Write actions run in viewModelScope, and a refused favorite is reported
 * through favoriteLimitReached.
 */
package com.jalrelia.messages.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.jalrelia.messages.core.data.CategoryRepository
import com.jalrelia.messages.core.data.NotificationRepository
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.core.db.ChatThreadEntity
import com.jalrelia.messages.core.db.NotificationEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * State for one per-app overview.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AppDetailViewModel(
    private val notificationRepository: NotificationRepository,
    private val categoryRepository: CategoryRepository,
    settingsRepository: SettingsRepository,
) : ViewModel() {

    /**
     * Stays null until load is called, so every query below stays on its empty branch until then.
     */
    private val pkg = MutableStateFlow<String?>(null)

    /**
     * WhileSubscribed(5_000) keeps the settings flow alive for five seconds after the last
     * collector leaves. This avoids restarting it on brief gaps such as a configuration change.
     */
    val isPremium = settingsRepository.isPremium.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    val adsEnabled = settingsRepository.adsEnabled.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)
    /**
     * Until settings emits, 15 is the size passed to threadsPaging and messagesPaging.
     */
    val logSize = settingsRepository.logSize.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 15)

    /** All user-defined categories. */
    val userCategories = categoryRepository.observeCategories()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** Paged threads of the app. */
    val threads = combine(pkg, isPremium, logSize) { packageName, plus, size -> Triple(packageName, plus, size) }
        .flatMapLatest { (packageName, plus, size) ->
            if (packageName == null) MutableStateFlow(PagingData.empty<ChatThreadEntity>())
            else notificationRepository.threadsPaging(packageName, plus, size)
        }
        .cachedIn(viewModelScope)

    /** Thread count of the app. */
    val threadCount = pkg.flatMapLatest { packageName ->
        if (packageName == null) MutableStateFlow(0) else notificationRepository.observeThreadCount(packageName)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    /** Notification count of the app. */
    val notificationCount = pkg.flatMapLatest { packageName ->
        if (packageName == null) MutableStateFlow(0) else notificationRepository.observeNotifications(packageName).map { it.size }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    /** The selected thread key, or null when no thread is open. */
    private val openThreadKey = MutableStateFlow<String?>(null)

    /** The open thread's record, or null when no thread is open. */
    val openThread = combine(pkg, openThreadKey) { packageName, key -> packageName to key }
        .flatMapLatest { (packageName, key) ->
            if (packageName == null || key.isNullOrBlank()) MutableStateFlow(null)
            else notificationRepository.observeThread(packageName, key)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /** Paged messages of the open thread. */
    val threadMessages = combine(pkg, openThreadKey, isPremium, logSize) { packageName, key, plus, size ->
        ThreadPageArgs(packageName, key, plus, size)
    }.flatMapLatest { args ->
        val pkg = args.packageName
        // A blank key is treated like null, so it yields an empty page without querying the
        // repository.
        val key = args.threadKey
        // Any change to package, key, premium or log size cancels the previous paging source and
        // starts a new one.
        if (pkg == null || key.isNullOrBlank()) MutableStateFlow(PagingData.empty<NotificationEntity>())
        else notificationRepository.messagesPaging(pkg, key, args.premium, args.logSize)
    }.cachedIn(viewModelScope)

    /** Current message count of the open thread. */
    val openThreadMessageCount = combine(pkg, openThreadKey) { packageName, key -> packageName to key }
        .flatMapLatest { (packageName, key) ->
            if (packageName == null || key.isNullOrBlank()) MutableStateFlow(0)
            else notificationRepository.observeMessageCount(packageName, key)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    /**
     * Carries the four combined inputs as one value, so the flatMapLatest block can read them by
     * name.
     */
    data class ThreadPageArgs(
        val packageName: String?, val threadKey: String?, val premium: Boolean, val logSize: Int,
    )

    /** Emits when setting a favorite was refused. */
    private val _favoriteLimitReached = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * Replay is zero, so an event emitted while nothing collects is dropped. The one-slot buffer
     * lets tryEmit succeed without suspending.
     */
    val favoriteLimitReached = _favoriteLimitReached.asSharedFlow()

    /**
     * Switching packages cancels the previous package's inner queries through flatMapLatest. The
     * open thread key is left as it was.
     */
    fun load(packageName: String) { pkg.value = packageName }

    /**
     * A one-shot suspend read rather than a flow, so callers get the assignments as they stand
     * now. Duplicate ids collapse in the set.
     */
    suspend fun categoryIdsFor(packageName: String): Set<Long> =
        categoryRepository.getCategoryIdsForPackage(packageName).toSet()

    fun setCategoriesForApp(packageName: String, categoryIds: Set<Long>) {
        // The write runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch { categoryRepository.setCategoriesForApp(packageName, categoryIds) }
    }

    fun deleteNotification(id: Long) {
        viewModelScope.launch { notificationRepository.deleteNotification(id) }
    }

    fun markThreadViewed(packageName: String, threadKey: String, messageId: Long, postedAt: Long) {
        // The message id and posted time pass through unchanged; the repository decides what they
        // mark as viewed.
        viewModelScope.launch { notificationRepository.markThreadViewed(packageName, threadKey, messageId, postedAt) }
    }

    /** Opens a thread. */
    fun openThread(threadKey: String) { openThreadKey.value = threadKey }

    /** Closes the open thread. */
    fun closeThread() { openThreadKey.value = null }

    fun markThreadFullyViewed(packageName: String, threadKey: String) {
        viewModelScope.launch { notificationRepository.markThreadFullyViewed(packageName, threadKey) }
    }

    /** Favorite/unfavorite a notification. */
    fun setFavorite(id: Long, favorite: Boolean) {
        viewModelScope.launch {
            // The repository returns false when it refuses the change, and only then is an event
            // emitted. The result of tryEmit is ignored.
            if (!notificationRepository.setFavorite(id, favorite)) _favoriteLimitReached.tryEmit(Unit)
        }
    }

    /**
     * Only the repository is called here; pkg and the open thread key keep their values.
     */
    fun clear(packageName: String) {
        viewModelScope.launch { notificationRepository.clearPackage(packageName) }
    }
}
