package com.jalrelia.messages.settings

import S.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun CreateCategoryCancelButton(showCreate: MutableState<Boolean>) {
    // Closes without clearing createName, so the typed text is still there when the dialog
    // reopens.
    p2_2.i(
        onClick = {
            showCreate.value = false
        },
        content = ComposableSingletonsSettingsScreensKt.createCancelLabel
    )
}
