package com.jalrelia.messages.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalrelia.messages.core.db.UserCategoryEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the categories list with an intro row, a create action, the categories or an empty-state
 * row, and a closing row.
 */
@Composable
internal fun CategoriesScreenContent(
    padding: PaddingValues,
    categories: State<List<UserCategoryEntity>>, scope: CoroutineScope, viewModel: CategoriesViewModel,
    showCreate: MutableState<Boolean>, selectedPackages: MutableState<Set<String>>, manageId: MutableState<Long?>,
    editingId: MutableState<Long?>, editName: MutableState<String>
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(padding),
        contentPadding = PaddingValues(20.dp, 8.dp, 20.dp, 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item(content = ComposableSingletonsSettingsScreensKt.lambda793051983)
        item { OpenCreateDialog(showCreate) }
        // An empty list shows only the placeholder row, with no count header and no category rows.
        if (categories.value.isEmpty()) {
            item(content = ComposableSingletonsSettingsScreensKt.lambda2012570284)
        } else {
            item { CategoryCountHeader(categories) }
            // The value is read once, so the keys and the rows come from the same list.
            val list = categories.value
            // Rows are keyed by category id so per-row state follows the category when the list
            // changes. Duplicate ids would break LazyColumn keying.
            items(list, key = { it.id }) { category ->
                CategoryItemContent(category, scope, viewModel, selectedPackages, manageId, editingId, editName)
            }
        }
        item(content = ComposableSingletonsSettingsScreensKt.lambda126873367)
    }
}
