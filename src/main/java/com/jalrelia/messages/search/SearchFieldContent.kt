/*
 * Single-line search text field bound to a SearchViewModel. It shows state.query and sends each
 * edit to updateQuery. On the keyboard's search action, it runs search and hides the keyboard. The
 * caller owns the FocusRequester and can use it to move focus into the field. The colours make the
 * container and indicator transparent, so only the text, placeholder and cursor are drawn.
 */
package com.jalrelia.messages.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.graphics.Color
import com.jalrelia.messages.R

@Composable
internal fun SearchFieldContent(
    viewModel: SearchViewModel,
    focusRequester: FocusRequester,
    keyboard: SoftwareKeyboardController?,
    stateDelegate: State<SearchUiState>,
) {
    // Reading through the delegate subscribes this composable to the state, so it recomposes when
    // the query changes.
    val state by stateDelegate
    // The field is controlled: the text shown is always state.query, so an edit appears only after
    // updateQuery has put it into state.
    TextField(
        value = state.query,
        onValueChange = viewModel::updateQuery,
        modifier =
            Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
        placeholder = { Text(stringResource(R.string.search_hint)) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions =
            KeyboardActions(
                onSearch = {
                    viewModel.search()
                    keyboard?.hide()
                },
            ),
        singleLine = true,
        colors =
            TextFieldDefaults.colors(
                focusedTextColor = MaterialTheme.colorScheme.onSurface,
                unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                cursorColor = MaterialTheme.colorScheme.primary,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                focusedPlaceholderColor = MaterialTheme.colorScheme.onSurfaceVariant,
                unfocusedPlaceholderColor = MaterialTheme.colorScheme.onSurfaceVariant,
            ),
    )
}
