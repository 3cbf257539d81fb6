package com.jalrelia.messages.settings

import S.f3_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
internal fun RenameCategoryNameField(editName: MutableState<String>) {
    // Unlabelled single-line field. Each keystroke goes into editName, which the rename confirm
    // reads.
    f3_2.b(
        value = editName.value,
        onValueChange = {
            editName.value = it
        },
        modifier = Modifier.fillMaxWidth(),
        singleLine = true
    )
}
