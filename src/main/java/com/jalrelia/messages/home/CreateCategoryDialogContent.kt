/*
 * Renders the confirm button of a create-category dialog, which creates a category from the shared
 * name state and then resets the dialog state.
 */
package com.jalrelia.messages.home

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.jalrelia.messages.R

internal class CreateCategoryDialogContent(
  private val viewModel: HomeViewModel,
  private val newCategoryName: MutableState<String>,
  private val showCreateCategory: MutableState<Boolean>,
  ) {
  @Composable
  public operator fun invoke() {
    TextButton(
      onClick = {
        val name = newCategoryName.value
        if (name.isNotBlank()) {
          viewModel.createCategory(name)
          // Clearing the name before hiding the dialog means the next opening starts with an empty
          // field.
          newCategoryName.value = ""
          showCreateCategory.value = false
        }
      },
      content = `ComposableSingletons$HomeScreensKt`.createCategoryConfirmText,
    )
  }
}
