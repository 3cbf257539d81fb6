package com.jalrelia.messages.home

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

/** Shows the favorite limit notice on every emitted event. */
internal class FavoritesLimitCollector(
    private val showFavoriteLimit: MutableState<Boolean>,
) : FlowCollector<Unit> {
    /**
     * Every event sets the flag to true and never back to false; hiding the notice is left to
     * whoever reads the state.
     */
    override suspend fun emit(value: Unit) {
        showFavoriteLimit.value = true
    }
}
