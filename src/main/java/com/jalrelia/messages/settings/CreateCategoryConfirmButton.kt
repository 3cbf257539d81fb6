package com.jalrelia.messages.settings

import S.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun CreateCategoryConfirmButton(
    viewModel: CategoriesViewModel,
    createName: MutableState<String>,
    showCreate: MutableState<Boolean>
) {
    // Blank or whitespace-only names are ignored, so the dialog stays open and the field keeps its
    // text.
    p2_2.i(
        onClick = {
            if (createName.value.isNotBlank()) {
                viewModel.create(createName.value)
                // Clearing the field means the next create starts empty.
                createName.value = ""
                showCreate.value = false
            }
        },
        content = ComposableSingletonsSettingsScreensKt.createConfirmLabel
    )
}
