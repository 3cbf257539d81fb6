package com.jalrelia.messages.settings

import V.Z_2
import com.jalrelia.messages.core.db.UserCategoryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tap handler that loads packages off the composition thread; each tap starts a new coroutine in
 * the given scope.
 */
internal class CategoryLoadAction(
    private val scope: CoroutineScope,
    private val viewModel: CategoriesViewModel,
    private val cat: UserCategoryEntity,
    private val selectedPackages: Z_2,
    private val manageId: Z_2,
) : () -> Unit {
    override fun invoke() {
        // The launch is tied to scope, so leaving the screen cancels an unfinished load and
        // manageId stays unchanged.
        scope.launch {
            loadCategoryPackages(viewModel, cat, selectedPackages, manageId)
        }
    }
}
