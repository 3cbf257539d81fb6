package com.jalrelia.messages.settings

import S.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun RenameCategoryCancelButton(editingId: MutableState<Long?>) {
    // Ends editing without calling rename. editName is left unchanged.
    p2_2.i(
        onClick = { editingId.value = null },
        content = ComposableSingletonsSettingsScreensKt.renameCancelLabel
    )
}
