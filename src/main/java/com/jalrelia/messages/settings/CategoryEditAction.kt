package com.jalrelia.messages.settings

import V.Z_2
import com.jalrelia.messages.core.db.UserCategoryEntity

internal class CategoryEditAction(
    private val cat: UserCategoryEntity,
    private val editingId: Z_2,
    private val editName: Z_2,
) : () -> Unit {
    /**
     * Sets id then name, copying the stored name into the draft so editing starts from it.
     */
    override fun invoke() {
        setEditingId(editingId, cat.id)
        setEditName(editName, cat.name)
    }
}
