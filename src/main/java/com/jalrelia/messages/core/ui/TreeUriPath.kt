package com.jalrelia.messages.core.ui

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile

private fun formatDocumentIdPath(documentId: String): String {
    val decoded = Uri.decode(documentId)

    // A primary volume is matched up front, whatever its case, and maps to "Internal storage",
    // with the path after the colon appended.
    val isPrimary = decoded.startsWith("primary:", ignoreCase = true)
    if (isPrimary) {
        val rest = decoded.substringAfter(":", "").trim('/') // e.g. "primary:sub/dir" -> "sub/dir"
        return if (rest.isEmpty()) "Internal storage" else "Internal storage/$rest"
    }

    val colon = decoded.indexOf(':')
    // An id without a colon has no volume prefix and is returned decoded but otherwise unchanged.
    if (colon == -1) return decoded

    val volume = decoded.substring(0, colon) // e.g. "1234-ABCD"
    val rest = decoded.substring(colon + 1).trim('/') // e.g. "Download/xx"
    if (volume.equals("primary", ignoreCase = true)) {
        return if (rest.isEmpty()) "Internal storage" else "Internal storage/$rest"
    }

    // An id such as "1234-ABCD" fails this test because it contains letters, so that volume id is
    // shown as it is.
    val displayVolume = if (volume.all { it.isDigit() || it == '-' }) {
        // Volume ids made only of digits and dashes are shown as removable storage.
        "SD card"
    } else {
        volume
    }
    return if (rest.isEmpty()) displayVolume else "$displayVolume/$rest"
}

/**
 * Formats a tree URI:
 * - preferably the path text parsed from its documentId (tree~xxx)
 * - failing that, DocumentFile.fromTreeUri().name
 */
fun formatTreeUriPath(context: Context, treeUri: String?): String? {
    if (treeUri.isNullOrBlank()) return null
    // Any parse or lookup failure gives null, and a blank result also becomes null.
    return runCatching {
        val uri = Uri.parse(treeUri)

        // This call throws on a URI that is not a tree URI, so it falls back to the DocumentFile
        // name.
        val documentId = runCatching { DocumentsContract.getTreeDocumentId(uri) }.getOrNull()

        if (!documentId.isNullOrBlank()) {
            formatDocumentIdPath(documentId)
        } else {
            DocumentFile.fromTreeUri(context, uri)?.name
        }
    }.getOrNull()?.takeIf { it.isNotBlank() }
}
