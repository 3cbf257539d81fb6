package com.jalrelia.messages.backup

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.jalrelia.messages.core.data.CategoryRepository
import com.jalrelia.messages.core.db.JalreliaDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.io.BufferedOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Writes, lists and deletes the backup zips in the folder the user picked. Shared by
 * [BackupViewModel] (with the app's database) and [BackupWorker] (which opens the database from its
 * context, since its factory hands it only the settings).
 */
class BackupExporter(
    private val context: Context,
    private val database: JalreliaDatabase,
) {
    /**
     * Built on the same database, so categories and notifications in one backup come from one
     * source.
     */
    private val categoryRepository = CategoryRepository(database.userCategories())

    /**
     * The document of [uri] through DocumentFile: the picked tree (or one backup in it) for a
     * content uri from the system picker; a plain directory or file for a file:// uri.
     */
    fun documentOf(uri: Uri, tree: Boolean): DocumentFile? = when {
        // requireNotNull throws IllegalArgumentException for a file uri with no path.
        uri.scheme == ContentResolver.SCHEME_FILE -> DocumentFile.fromFile(File(requireNotNull(uri.path)))
        tree -> DocumentFile.fromTreeUri(context, uri)
        else -> DocumentFile.fromSingleUri(context, uri)
    }

    suspend fun createBackupFile(treeUri: Uri): Boolean = withContext(Dispatchers.IO) {
        // Without a folder the method returns false before any file is created.
        val folder = documentOf(treeUri, tree = true) ?: return@withContext false
        // The millisecond timestamp gives each backup a distinct name, e.g.
        // jalrelia-backup-1700000000000.zip.
        val fileName = "jalrelia-backup-${System.currentTimeMillis()}.zip"
        val file = try {
            folder.createFile(
                "application/zip",
                fileName,
            )
        } catch (e: Exception) {
            // A failed or null createDocument ends the backup with false, before any data is read
            // from the database.
            null
        } ?: return@withContext false

        // Every stored message goes into the backup, not only the newest of each thread.
        val payload = BackupPayload(
            notifications = database.notifications().getAllOrdered().map {
                // Fields are copied one by one; a column not listed here is left out of the
                // backup.
                BackupNotification(
                    packageName = it.packageName,
                    title = it.title,
                    body = it.body,
                    notificationKey = it.notificationKey,
                    postedAt = it.postedAt,
                    isDeleted = it.isDeleted,
                    contactKey = it.contactKey,
                    conversationId = it.conversationId,
                    isGroup = it.isGroup,
                    senderName = it.senderName,
                    hasMedia = it.hasMedia,
                )
            },
            apps = database.apps().observeAllApps().first().map {
                // The category is stored by its enum name, so renaming a constant changes what
                // later backups hold.
                BackupApp(
                    packageName = it.packageName,
                    displayName = it.displayName,
                    category = it.category.name,
                    blacklisted = it.blacklisted,
                    lastNotificationAt = it.lastNotificationAt,
                    notificationCount = it.notificationCount,
                )
            },
            categories = categoryRepository.getAll().map {
                // Ids are kept as they are, because categoryApps refers to categories by id.
                BackupCategory(
                    id = it.id,
                    name = it.name,
                    createdAt = it.createdAt,
                    sortOrder = it.sortOrder,
                )
            },
            categoryApps = categoryRepository.getAllMappings().map {
                // Each mapping pairs a category id with a package name.
                BackupCategoryApp(
                    categoryId = it.categoryId,
                    packageName = it.packageName,
                )
            },
        )

        // If the output stream cannot be opened the empty zip document stays in the folder and the
        // method still returns true.
        context.contentResolver.openOutputStream(file.uri)?.use { output ->
            ZipOutputStream(BufferedOutputStream(output)).use { zip ->
                zip.putNextEntry(ZipEntry("backup.json"))
                // The whole backup is a single UTF-8 JSON entry named backup.json; importFrom
                // looks for exactly that entry name.
                val jsonContent = Json.encodeToString(BackupPayload.serializer(), payload)
                // Encoded as UTF-8 explicitly, not in the platform charset.
                zip.write(jsonContent.toByteArray(Charsets.UTF_8))
                // The entry is closed before use closes the zip, which finishes the archive and
                // closes the underlying streams.
                zip.closeEntry()
            }
        }
        true
    }

    /** The backups in the folder, newest first. */
    suspend fun listBackupFiles(treeUri: Uri): List<BackupFileItem> = withContext(Dispatchers.IO) {
        // Without a folder the list is empty.
        val folder = documentOf(treeUri, tree = true) ?: return@withContext emptyList()
        // Only regular documents whose name ends in .zip count as backups; a failed children
        // query is logged by DocumentFile and treated as an empty folder.
        folder.listFiles().filter { doc ->
            // Requires a non-empty MIME type that is not a directory, plus a .zip name in any
            // letter case.
            doc.isFile && doc.name?.endsWith(".zip", ignoreCase = true) == true
        }.map { doc ->
            val name = doc.name ?: "backup.zip"
            val uri = doc.uri
            // DocumentFile reports 0 when the time is unknown, so such files sort last.
            val modified = doc.lastModified()
            // The filter already required a name; the fallback only covers a second name query
            // that returns null.
            BackupFileItem(name, uri, modified)
        }.sortedByDescending { it.lastModified }
    }

    /** Success is whatever the delete returns; an exception counts as false. */
    suspend fun deleteBackup(item: BackupFileItem): Boolean = withContext(Dispatchers.IO) {
        try {
            documentOf(item.uri, tree = false)?.delete() == true
        } catch (e: Exception) {
            false
        }
    }
}
