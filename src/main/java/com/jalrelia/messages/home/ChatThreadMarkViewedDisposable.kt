package com.jalrelia.messages.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver

// Runs the latest mark-viewed callback and detaches the lifecycle observer when disposed.
class ChatThreadMarkViewedDisposable(
    private val latestMarkViewed: State<() -> Unit>,
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    /**
     * The latest callback runs before the observer is removed, so a final mark-viewed still
     * happens on dispose.
     */
    override fun dispose() {
        latestMarkViewed.value.invoke()
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
