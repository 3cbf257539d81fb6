/*
 * Deletes a backup through the view model, and only when deleteBackup returns true, writes the
 * localized deleted text into the shared message state.
 */
package com.jalrelia.messages.backup

import androidx.compose.runtime.MutableState

import android.content.Context

import com.jalrelia.messages.R

internal suspend fun deleteBackupAndNotify(
    viewModel: BackupViewModel,
    item: BackupFileItem,
    context: Context,
    message: MutableState<Any?>,
) {
    // On false the message state is left untouched, so a failed delete shows no new text.
    if (viewModel.deleteBackup(item)) {
        setMessage(message, context.getString(R.string.backup_deleted))
    }
}
