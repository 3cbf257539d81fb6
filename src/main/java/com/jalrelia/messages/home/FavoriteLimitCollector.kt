package com.jalrelia.messages.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

// Shows the favorite limit notice whenever the limit event is emitted.
internal class FavoriteLimitCollector(
    private val showFavoriteLimit: MutableState<Boolean>
) : FlowCollector<Unit> {
    /**
     * The Unit payload carries nothing, so each emission just raises the flag; resetting it to
     * false is left to the notice.
     */
    override suspend fun emit(value: Unit) {
        showFavoriteLimit.value = true
    }
}
