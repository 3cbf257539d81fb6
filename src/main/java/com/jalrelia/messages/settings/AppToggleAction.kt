package com.jalrelia.messages.settings

import androidx.compose.runtime.MutableState
import com.jalrelia.messages.core.db.AppEntity

// Adds the app's package to the selection, or removes it when already selected.
private fun AppToggleAction(app: AppEntity, selectedPackages: MutableState<Set<String>>) {
    // A new set is assigned rather than changed in place, so the state holder sees a new value.
    // For example, toggling b in {a, b} gives {a}.
    selectedPackages.value = if (selectedPackages.value.contains(app.packageName)) {
        selectedPackages.value - app.packageName
    } else {
        selectedPackages.value + app.packageName
    }
}
