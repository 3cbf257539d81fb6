/*
 * Holds one reusable back-arrow icon lambda, built once in this object.
 */
package com.jalrelia.messages.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object `ComposableSingletons$ChatThreadScreenKt` {
    /**
     * The literal "Back" label lets screen readers announce the icon.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back"
        )
    }
}
