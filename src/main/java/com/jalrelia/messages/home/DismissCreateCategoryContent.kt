/*
 * Renders a cancel button that only sets the shared visibility flag to false, so the typed name is
 * left in place, unlike on confirm.
 */
package com.jalrelia.messages.home

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.jalrelia.messages.R

internal class DismissCreateCategoryContent(
  private val showCreateCategory: MutableState<Boolean>,
  ) {
  @Composable
  public operator fun invoke() {
    TextButton(
      onClick = { showCreateCategory.value = false },
      content = `ComposableSingletons$HomeScreensKt`.createCategoryCancelText,
    )
  }
}
