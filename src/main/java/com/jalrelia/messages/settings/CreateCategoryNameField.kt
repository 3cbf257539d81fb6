/*
 * Renders a full-width, single-line, labelled text field bound to createName, so each keystroke
 * updates the text the create confirm button later reads.
 */
package com.jalrelia.messages.settings

import V.asComposable
import androidx.compose.material3.OutlinedTextField
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
internal fun CreateCategoryNameField(createName: MutableState<String>) {
    OutlinedTextField(
        value = createName.value,
        onValueChange = {
            createName.value = it
        },
        modifier = Modifier.fillMaxWidth(),
        label = ComposableSingletonsSettingsScreensKt.categoryNameLabel.asComposable(),
        singleLine = true
    )
}
