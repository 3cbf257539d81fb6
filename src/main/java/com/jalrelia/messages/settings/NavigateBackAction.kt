/*
 * Draws a back-arrow icon button. A click passes the interstitial helper, the back callback and
 * the ads flag to navigateBack, which does the actual navigation.
 */
package com.jalrelia.messages.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalrelia.messages.ads.InterstitialAdHelper

class NavigateBackAction(private val adsEnabled: State<Boolean>, private val interstitial: InterstitialAdHelper, private val onBack: Function0<Unit>) {
	@Composable
	operator fun invoke() {
		// adsEnabled goes in as a State object, so navigateBack reads the value at click time, not
		// when this lambda is built.
		val onClick = { NavigateBackAction.navigateBackWithAd(interstitial, onBack, adsEnabled) }
		IconButton(
			onClick = onClick,
			content = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
		)
	}

	companion object {

		/**
		 * Only forwards its arguments, in a different order, to navigateBack.
		 */
		private fun navigateBackWithAd(interstitial: InterstitialAdHelper, onBack: Function0<Unit>, adsEnabled: State<Boolean>): Unit { navigateBack(interstitial, onBack, adsEnabled) }
	}
}
