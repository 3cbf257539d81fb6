/*
 * Serves as a DisposableEffect result: when the effect is disposed, the given observer is removed
 * from the owner's lifecycle and stops receiving its events.
 */
package com.jalrelia.messages.settings

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(private val lifecycleOwner: LifecycleOwner, private val observer: LifecycleEventObserver) : DisposableEffectResult {
	override fun dispose() { lifecycleOwner.lifecycle.removeObserver(observer) }
}
