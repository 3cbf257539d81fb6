package com.jalrelia.messages.settings

import S.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun AppsPickerCancelButton(manageId: MutableState<Long?>) {
    // Closes the picker without calling setApps. selectedPackages keeps its current contents.
    p2_2.i(
        onClick = { manageId.value = null },
        content = ComposableSingletonsSettingsScreensKt.appsPickerCancelLabel
    )
}
