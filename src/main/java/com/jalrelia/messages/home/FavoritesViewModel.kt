/*
 * Exposes favorites, the favorite count, premium status and the app list as StateFlows, which keep
 * their upstream active for five seconds after the last collector leaves. setFavorite and
 * deleteNotification forward actions to the repository on viewModelScope. When setFavorite gets a
 * false result, it emits a one-shot event on favoriteLimitReached.
 */
package com.jalrelia.messages.home

import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrelia.messages.core.data.NotificationRepository
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.core.db.AppEntity
import com.jalrelia.messages.core.db.NotificationEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FavoritesViewModel(
    private val notificationRepository: NotificationRepository,
    settingsRepository: SettingsRepository,
) : ViewModel() {

    /**
     * The initial value is null rather than an empty list, so it shows that no result has arrived
     * yet.
     */
    val favorites: StateFlow<List<NotificationEntity>?> =
        notificationRepository.observeFavorites().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    val favoriteCount: StateFlow<Int> =
        notificationRepository.observeFavoriteCount().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    val isPremium: StateFlow<Boolean> =
        settingsRepository.isPremium.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    val apps: StateFlow<List<AppEntity>> =
        notificationRepository.observeAllApps().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * With no replay and one extra buffer slot, tryEmit never suspends. An event emitted while
     * nothing collects is dropped, not kept for a later collector.
     */
    private val _favoriteLimitReached = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val favoriteLimitReached: SharedFlow<Unit> = _favoriteLimitReached.asSharedFlow()

    fun setFavorite(id: Long, favorite: Boolean) {
        viewModelScope.launch {
            // A false result means the favorite could not be stored because the limit was reached.
            if (!notificationRepository.setFavorite(id, favorite)) {
                _favoriteLimitReached.tryEmit(Unit)
            }
        }
    }

    fun deleteNotification(id: Long) {
        viewModelScope.launch {
            notificationRepository.deleteNotification(id)
        }
    }
}
