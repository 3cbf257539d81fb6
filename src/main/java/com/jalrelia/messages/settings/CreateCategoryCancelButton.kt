/*
 * Renders a text button that hides the create-category entry by setting showCreate to false,
 * leaving the typed name in createName as it is.
 */
package com.jalrelia.messages.settings

import V.asComposable
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun CreateCategoryCancelButton(showCreate: MutableState<Boolean>) {
    TextButton(
        onClick = {
            showCreate.value = false
        },
        content = ComposableSingletonsSettingsScreensKt.createCancelLabel.asComposable()
    )
}
