/*
 * Holds prebuilt composable lambdas that render localized confirm and cancel labels, each typed to
 * run in a RowScope such as a button's content slot.
 */
package com.jalrelia.messages.core.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalrelia.messages.R

/**
 * As object properties, each lambda is created once and reused.
 */
object ComposableSingletonsAddToCategorySheet {

    // Label of the confirm button
    val confirmButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.confirm))
    }

    // Label of the cancel button
    val cancelButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.cancel))
    }
}
