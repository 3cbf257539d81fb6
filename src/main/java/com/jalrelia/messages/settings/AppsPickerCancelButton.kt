/*
 * Renders a text button that closes the app picker by clearing manageId, without saving the
 * packages chosen so far.
 */
package com.jalrelia.messages.settings

import V.asComposable
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun AppsPickerCancelButton(manageId: MutableState<Long?>) {
    TextButton(
        onClick = { manageId.value = null },
        content = ComposableSingletonsSettingsScreensKt.appsPickerCancelLabel.asComposable()
    )
}
