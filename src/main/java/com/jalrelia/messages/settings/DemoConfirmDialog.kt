/*
 * Renders a cancel button that closes the demo confirmation by setting the shared showDemoConfirm
 * flag to false, the same flag DemoConfirmButton clears before it loads demo data.
 */
package com.jalrelia.messages.settings

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

class DemoConfirmDialog(private val showDemoConfirm: MutableState<Boolean>) {
	@Composable
	operator fun invoke() {
		val onDismissRequest = { onHideDemoConfirm(showDemoConfirm) }
		Button(onDismissRequest, content = { Text(stringResource(android.R.string.cancel)) })
	}

	private fun onHideDemoConfirm(showDemoConfirm: MutableState<Boolean>): Unit { showDemoConfirm.value = false }
}
