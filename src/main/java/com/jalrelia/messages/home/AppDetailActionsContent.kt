/*
 * Draws the back arrow in the app detail top bar. A tap hands the view model, ad helper, open
 * thread, ads flag and onBack to navigateBack, which decides what happens next.
 */
package com.jalrelia.messages.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.jalrelia.messages.R
import com.jalrelia.messages.ads.InterstitialAdHelper
import com.jalrelia.messages.core.db.ChatThreadEntity

@Composable
internal fun AppDetailActionsContent(
    openThreadEntity: State<ChatThreadEntity?>,
    viewModel: AppDetailViewModel,
    adsEnabled: State<Boolean>,
    interstitial: InterstitialAdHelper,
    onBack: () -> Unit,
) {
    // The State holders are passed rather than their values, so navigateBack reads the open thread
    // and the ads flag as they stand at the moment of the tap, not as they were at the last
    // composition.
    IconButton(
        onClick = {
            navigateBack(viewModel, interstitial, onBack, openThreadEntity, adsEnabled)
        },
    ) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }
}
