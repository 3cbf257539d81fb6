/*
 * Builds a Play Store action for a lazy list item by passing the outlined Shop icon, the localized
 * action string and the onPlayStore callback to SheetAction.
 */
package com.jalrelia.messages.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Shop
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalrelia.messages.R

@Composable
internal fun LazyItemScope.PlayStoreSheetItem(
  onPlayStore: () -> Unit,
) {
  SheetAction(
    imageVector = Icons.Outlined.Shop,
    text = stringResource(R.string.action_play_store),
    onClick = onPlayStore,
  )
}
