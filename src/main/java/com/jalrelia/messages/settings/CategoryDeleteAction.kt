/*
 * Click action that deletes the captured category by passing its id to viewModel.delete.
 */
package com.jalrelia.messages.settings

import com.jalrelia.messages.core.db.UserCategoryEntity

internal class CategoryDeleteAction(
    private val viewModel: CategoriesViewModel,
    private val cat: UserCategoryEntity,
) : () -> Unit {
    override fun invoke() {
        viewModel.delete(cat.id)
    }
}
