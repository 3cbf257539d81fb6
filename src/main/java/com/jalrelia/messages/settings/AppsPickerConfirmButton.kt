package com.jalrelia.messages.settings

import S.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun AppsPickerConfirmButton(
    viewModel: CategoriesViewModel,
    id: Long,
    selectedPackages: MutableState<Set<String>>,
    manageId: MutableState<Long?>
) {
    // The whole selection is handed to setApps, even when it is empty. Clearing manageId then
    // closes the picker.
    p2_2.i(
        onClick = {
            viewModel.setApps(id, selectedPackages.value)
            manageId.value = null
        },
        content = ComposableSingletonsSettingsScreensKt.appsPickerConfirmLabel
    )
}
