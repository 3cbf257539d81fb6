/*
 * Holds prebuilt composable lambdas that draw a plus sign, either as literal text or as the filled
 * Add icon.
 */
package com.jalrelia.messages.core.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsComponents {

    /**
     * Hardcoded text, not a string resource.
     */
    val plusText: @Composable () -> Unit = {
        Text("+")
    }

    // Add card - plus icon
    val addIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Add, null)
    }
}
