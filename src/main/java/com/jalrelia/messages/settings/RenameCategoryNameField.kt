/*
 * Renders a full-width, single-line text field without a label, bound to editName so each edit
 * updates the text the rename confirm button sends.
 */
package com.jalrelia.messages.settings

import androidx.compose.material3.OutlinedTextField
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
internal fun RenameCategoryNameField(editName: MutableState<String>) {
    OutlinedTextField(
        value = editName.value,
        onValueChange = {
            editName.value = it
        },
        modifier = Modifier.fillMaxWidth(),
        singleLine = true
    )
}
