package com.jalrelia.messages.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalrelia.messages.R
import com.jalrelia.messages.core.db.UserCategoryEntity

/**
 * The LazyColumn key of a category row in [AddToCategorySheet].
 */
fun categoryKey(category: UserCategoryEntity): Any = category.id

/**
 * A bottom sheet with a checkbox per user category, opened for one app. It starts from
 * [initialSelection]; Confirm hands the checked ids to [onSave], Cancel and a swipe away only
 * dismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddToCategorySheet(
    appName: String,
    categories: List<UserCategoryEntity>,
    initialSelection: Set<Long>,
    onDismiss: () -> Unit,
    onSave: (Set<Long>) -> Unit,
) {
    // Keyed on initialSelection: a new initial set drops unsaved toggles and starts again from it.
    // Each toggle builds a new immutable set, which is what triggers recomposition.
    var selection by remember(initialSelection) { mutableStateOf(initialSelection) }
    // Swiping the sheet away or tapping outside it runs onDismiss, the same as Cancel, so toggles
    // are lost.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 24.dp)) {
            Text(
                text = stringResource(R.string.add_to_category_title),
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                text = appName,
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.primary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = stringResource(R.string.add_to_category_subtitle),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
            )
            // With no categories a message replaces the list, and Confirm below is disabled.
            if (categories.isEmpty()) {
                Text(
                    text = stringResource(R.string.add_to_category_empty),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(vertical = 16.dp),
                )
            } else {
                @Suppress("UNCHECKED_CAST")
                LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
                    // Keys must be distinct across rows, since a repeated key makes LazyColumn
                    // throw.
                    items(categories, key = CategoryCallback(0) as (UserCategoryEntity) -> Any) { category ->
                        val checked = category.id in selection
                        // The whole row is the toggle, with a checkbox role, so a tap anywhere
                        // flips it and accessibility reads it as one checkbox.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .toggleable(
                                    value = checked,
                                    role = Role.Checkbox,
                                    onValueChange = { on ->
                                        selection = if (on) selection + category.id else selection - category.id
                                    },
                                )
                                .padding(vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // onCheckedChange is null so the checkbox does not take the click
                            // itself; the row handles it once.
                            Checkbox(checked = checked, onCheckedChange = null)
                            Spacer(Modifier.width(12.dp))
                            Text(text = category.name, style = MaterialTheme.typography.bodyLarge)
                        }
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                TextButton(onClick = onDismiss, content = ComposableSingletonsAddToCategorySheet.cancelButtonText)
                // onSave receives the full checked set, including ids left unchanged, and an empty
                // set when everything was unchecked.
                TextButton(
                    onClick = { onSave(selection) },
                    enabled = categories.isNotEmpty(),
                    content = ComposableSingletonsAddToCategorySheet.confirmButtonText,
                )
            }
        }
    }
}
