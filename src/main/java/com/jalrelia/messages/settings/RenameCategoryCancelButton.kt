/*
 * Renders a text button that ends renaming by clearing editingId; rename is not called and
 * editName keeps its text.
 */
package com.jalrelia.messages.settings

import V.asComposable
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun RenameCategoryCancelButton(editingId: MutableState<Long?>) {
    TextButton(
        onClick = { editingId.value = null },
        content = ComposableSingletonsSettingsScreensKt.renameCancelLabel.asComposable()
    )
}
