/*
 * Builds a delete action for a lazy list item by passing the outlined Delete icon, the localized
 * delete string and the caller's onDelete callback to SheetAction.
 */
package com.jalrelia.messages.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalrelia.messages.R

@Composable
internal fun LazyItemScope.DeleteSheetItem(
  onDelete: () -> Unit,
) {
  SheetAction(
    imageVector = Icons.Outlined.Delete,
    text = stringResource(R.string.delete),
    onClick = onDelete,
  )
}
