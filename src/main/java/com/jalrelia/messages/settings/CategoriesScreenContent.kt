/*
 * Lays out the categories screen as a full-size lazy column whose items come from
 * CategoriesScreenFunction1. Every piece of screen state is handed on to that function.
 */
@file:Suppress("UNCHECKED_CAST")

package com.jalrelia.messages.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalrelia.messages.core.db.UserCategoryEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Takes each state holder that the screen's items read or write, such as create visibility, picker
 * selection and rename text, so the caller owns them.
 */
@Composable
internal fun CategoriesScreenContent(
    padding: PaddingValues,
    categories: State<List<UserCategoryEntity>>, scope: CoroutineScope, viewModel: CategoriesViewModel,
    showCreate: MutableState<Boolean>, selectedPackages: MutableState<Set<String>>, manageId: MutableState<Long?>,
    editingId: MutableState<Long?>, editName: MutableState<String>
) {
    // The caller's padding goes on the column, while contentPadding adds 20dp at the sides and 8dp
    // at top and bottom with 12dp between items. The item builder is cast to a LazyListScope
    // receiver lambda, which is why UNCHECKED_CAST is suppressed.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(padding),
        contentPadding = PaddingValues(20.dp, 8.dp, 20.dp, 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = CategoriesScreenFunction1(categories, scope, viewModel, showCreate, selectedPackages, manageId, editingId, editName)
            as LazyListScope.() -> Unit,
    )
}
