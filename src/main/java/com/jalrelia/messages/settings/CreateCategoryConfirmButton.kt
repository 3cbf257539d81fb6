/*
 * Renders a text button that creates a category from the typed name, then clears the name and
 * hides the create entry.
 */
package com.jalrelia.messages.settings

import V.asComposable
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun CreateCategoryConfirmButton(
    viewModel: CategoriesViewModel,
    createName: MutableState<String>,
    showCreate: MutableState<Boolean>
) {
    TextButton(
        onClick = {
            if (createName.value.isNotBlank()) {
                viewModel.create(createName.value)
                // Clearing the name after create means the next opening starts empty.
                createName.value = ""
                showCreate.value = false
            }
        },
        content = ComposableSingletonsSettingsScreensKt.createConfirmLabel.asComposable()
    )
}
