package com.jalrelia.messages.settings

import S.f3_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
internal fun CreateCategoryNameField(createName: MutableState<String>) {
    // Single-line field that writes every keystroke into createName, which the confirm action
    // reads as typed, untrimmed.
    f3_2.b(
        value = createName.value,
        onValueChange = {
            createName.value = it
        },
        modifier = Modifier.fillMaxWidth(),
        label = ComposableSingletonsSettingsScreensKt.categoryNameLabel,
        singleLine = true
    )
}
