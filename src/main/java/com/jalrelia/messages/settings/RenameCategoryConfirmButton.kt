/*
 * Renders a text button that renames category id to the text in editName, then clears editingId to
 * end editing.
 */
package com.jalrelia.messages.settings

import V.asComposable
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun RenameCategoryConfirmButton(
    viewModel: CategoriesViewModel,
    id: Long,
    editName: MutableState<String>,
    editingId: MutableState<Long?>
) {
    // rename gets editName's value at click time, before editing is closed.
    TextButton(
        onClick = {
            viewModel.rename(id, editName.value)
            editingId.value = null
        },
        content = ComposableSingletonsSettingsScreensKt.renameConfirmLabel.asComposable()
    )
}
