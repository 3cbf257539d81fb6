/*
 * Assembles the app detail top bar from three child composables and passes the caller's state
 * through to them. The title slot gets the package, the app name and the chat count. The
 * navigation slot gets everything navigateBack needs. The actions slot gets the menu flag, the
 * coroutine scope and the two category-picker states. No state is created or remembered here, so
 * the caller owns every holder and keeps it across recompositions.
 */
package com.jalrelia.messages.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.jalrelia.messages.ads.InterstitialAdHelper
import com.jalrelia.messages.core.db.ChatThreadEntity

import kotlinx.coroutines.CoroutineScope

/**
 * App detail top bar: title, back button and the overflow menu on the background color.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AppDetailScreenContent(
    packageName: String,
    appName: String,
    totalChats: State<Int>,
    openThreadEntity: State<ChatThreadEntity?>,
    viewModel: AppDetailViewModel,
    adsEnabled: State<Boolean>,
    interstitial: InterstitialAdHelper,
    onBack: () -> Unit,
    menu: MutableState<Boolean>,
    scope: CoroutineScope,
    categoryInitial: MutableState<Set<Long>>,
    showAddToCategory: MutableState<Boolean>,
) {
    // Both container colors are set to the theme background. The bar therefore keeps the same
    // color in the scrolled and unscrolled states and does not switch to the default scrolled
    // tint.
    TopAppBar(
        title = {
            AppDetailTitleContent(
                packageName = packageName,
                appName = appName,
                totalChats = totalChats,
            )
        },
        navigationIcon = {
            AppDetailActionsContent(
                openThreadEntity = openThreadEntity,
                viewModel = viewModel,
                adsEnabled = adsEnabled,
                interstitial = interstitial,
                onBack = onBack,
            )
        },
        actions = {
            AppDetailTopBarContent(
                menu = menu,
                scope = scope,
                viewModel = viewModel,
                packageName = packageName,
                categoryInitial = categoryInitial,
                showAddToCategory = showAddToCategory,
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.background,
            scrolledContainerColor = MaterialTheme.colorScheme.background,
        ),
    )
}
