/*
 * Click action that starts a new coroutine in the given scope on each tap. It loads the category's
 * packages, and once packagesFor returns, it fills selectedPackages first and then sets manageId.
 */
package com.jalrelia.messages.settings

import androidx.compose.runtime.MutableState
import com.jalrelia.messages.core.db.UserCategoryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CategoryLoadAction(
    private val scope: CoroutineScope,
    private val viewModel: CategoriesViewModel,
    private val cat: UserCategoryEntity,
    private val selectedPackages: MutableState<Any?>,
    private val manageId: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            loadCategoryPackages(viewModel, cat, selectedPackages, manageId)
        }
    }
}
