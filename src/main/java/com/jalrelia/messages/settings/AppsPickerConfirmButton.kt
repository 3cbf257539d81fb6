/*
 * Renders a text button that saves the chosen package set to the category and then closes the app
 * picker.
 */
package com.jalrelia.messages.settings

import V.asComposable
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun AppsPickerConfirmButton(
    viewModel: CategoriesViewModel,
    id: Long,
    selectedPackages: MutableState<Set<String>>,
    manageId: MutableState<Long?>
) {
    // setApps gets the set as it stands at click time, and only afterwards does clearing manageId
    // close the picker.
    TextButton(
        onClick = {
            viewModel.setApps(id, selectedPackages.value)
            manageId.value = null
        },
        content = ComposableSingletonsSettingsScreensKt.appsPickerConfirmLabel.asComposable()
    )
}
