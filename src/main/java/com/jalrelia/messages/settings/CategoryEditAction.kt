/*
 * Click action that starts editing a category: it writes the captured category's id to editingId,
 * then its name to editName.
 */
package com.jalrelia.messages.settings

import androidx.compose.runtime.MutableState
import com.jalrelia.messages.core.db.UserCategoryEntity

internal class CategoryEditAction(
    private val cat: UserCategoryEntity,
    private val editingId: MutableState<Any?>,
    private val editName: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        setEditingId(editingId, cat.id)
        setEditName(editName, cat.name)
    }
}
