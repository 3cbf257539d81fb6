package com.jalrelia.messages.settings

import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import android.content.Context
import com.jalrelia.messages.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads all of the demo messages before the snackbar, so the log is already filled while the success
 * message shows; showSnackbar suspends until it is dismissed or its action is pressed.
 */
suspend fun runDemoConfirmation(viewModel: SettingsViewModel, snackbarHostState: SnackbarHostState, context: Context) { viewModel.loadDemoData(); snackbarHostState.showSnackbar(context.getString(R.string.settings_demo_load_done), actionLabel = context.getString(android.R.string.ok)) }


class DemoConfirmButton(private val scope: CoroutineScope, private val viewModel: SettingsViewModel, private val context: Context, private val showDemoConfirm: MutableState<Boolean>, private val snackbarHostState: SnackbarHostState) {
	@Composable
	operator fun invoke() {
		val onDemoClick = { onDemoClick(scope, showDemoConfirm, viewModel, snackbarHostState, context) }
		Button(
			onClick = onDemoClick,
			content = { Text(stringResource(android.R.string.ok)) }
		)
	}

	private fun onDemoClick(scope: CoroutineScope, showDemoConfirm: MutableState<Boolean>, viewModel: SettingsViewModel, snackbarHostState: SnackbarHostState, context: Context): Unit {
		// Closes the confirmation first, so the dialog hides at once instead of waiting for the
		// coroutine to run.
		showDemoConfirm.value = false
		// Launched in the given scope because showing a snackbar suspends and a click handler
		// cannot.
		scope.launch { runDemoConfirmation(viewModel, snackbarHostState, context) }
	}
}
