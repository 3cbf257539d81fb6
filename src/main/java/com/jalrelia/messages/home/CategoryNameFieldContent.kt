/*
 * Renders a single-line, full-width text field bound to a shared MutableState, so typed text is
 * written straight into state that other holders of it read.
 */
package com.jalrelia.messages.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalrelia.messages.R

internal class CategoryNameFieldContent(
  private val newCategoryName: MutableState<String>,
  ) {
  @Composable
  public operator fun invoke() {
    TextField(
      value = newCategoryName.value,
      onValueChange = { newCategoryName.value = it },
      modifier = Modifier.fillMaxWidth(),
      label = `ComposableSingletons$HomeScreensKt`.categoryNameLabel,
      singleLine = true,
    )
  }
}
