/*
 * Imports a backup from a uri and then reports the outcome through the dialog and message states.
 */
package com.jalrelia.messages.backup

import androidx.compose.runtime.MutableState

import android.content.Context
import android.net.Uri

import com.jalrelia.messages.R

internal suspend fun importBackupAndNotify(
    viewModel: BackupViewModel,
    uri: Uri,
    context: Context,
    showRestorePremiumDialog: MutableState<Any?>,
    message: MutableState<Any?>,
) {
    val ok = viewModel.importFrom(uri, true)
    val text =
        if (viewModel.statusMessage == "restore_premium") {
            setRestorePremiumDialogShown(showRestorePremiumDialog, true)
            null
        } else if (ok) {
            context.getString(R.string.backup_restore_success)
        } else {
            context.getString(R.string.backup_failed)
        }
    // text is null in the restore_premium case and is passed on as is.
    setMessage(message, text)
}
