/*
 * Provides the favourites top-bar navigation button: a back arrow that only calls onBack. The icon
 * mirrors in right-to-left layouts and has no content description.
 */
package com.jalrelia.messages.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun FavoritesTopBarContent(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}
