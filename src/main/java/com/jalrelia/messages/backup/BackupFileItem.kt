/*
 * Non-serializable entry holding a file's name, Uri and last-modified time.
 */
package com.jalrelia.messages.backup

import android.net.Uri

data class BackupFileItem(val name: String, val uri: Uri, val lastModified: Long)
