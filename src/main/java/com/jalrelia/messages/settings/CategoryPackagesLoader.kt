package com.jalrelia.messages.settings

import androidx.compose.runtime.MutableState
import com.jalrelia.messages.core.db.UserCategoryEntity

/** Loads the category's packages into the selection, then marks the category as the one being managed. */
internal suspend fun loadCategoryPackages(
    viewModel: CategoriesViewModel,
    cat: UserCategoryEntity,
    selectedPackages: MutableState<Any?>,
    manageId: MutableState<Any?>,
) {
    // The packages come from the category's id, so two categories with the same name still load
    // separately.
    val id = cat.id
    val packages = viewModel.packagesFor(id)
    setSelectedPackages(selectedPackages, packages)
    // The selection is set before the id, so whatever reacts to manageId sees the packages already
    // in place.
    setManageId(manageId, cat.id)
}
