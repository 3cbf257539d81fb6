package com.jalrelia.messages.backup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrelia.messages.core.data.CategoryRepository
import com.jalrelia.messages.core.data.NotificationRepository
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.core.db.JalreliaDatabase
import documents.DocumentRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import androidx.documentfile.provider.DocumentFile
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

class BackupViewModel(
    private val settingsRepository: SettingsRepository,
    private val database: JalreliaDatabase,
    private val notificationRepository: NotificationRepository,
    private val categoryRepository: CategoryRepository,
    private val context: Context,
) : ViewModel() {
    val lastBackupAt: StateFlow<Long> =
        settingsRepository.lastBackupAt.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0L)
    val autoBackup: StateFlow<Boolean> =
        settingsRepository.autoBackup.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    val backupTreeUri: StateFlow<String?> =
        settingsRepository.backupTreeUri.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val isPremium: StateFlow<Boolean> =
        settingsRepository.isPremium.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    var statusMessage by mutableStateOf<String?>(null)
        private set
    var busy by mutableStateOf(false)
        private set

    val backupLimit: Int
        get() = if (isPremium.value) 30 else 3

    var backupFiles by mutableStateOf<List<BackupFileItem>>(emptyList())
        private set

    fun refreshBackupList() {
        viewModelScope.launch {
            backupFiles = listBackupFiles()
        }
    }

    fun setAutoBackup(enabled: Boolean) {
        viewModelScope.launch {
            settingsRepository.setAutoBackup(enabled)
            if (enabled) BackupWorker.schedule(context) else BackupWorker.cancel(context)
        }
    }

    fun setTreeUri(uri: String) {
        viewModelScope.launch {
            settingsRepository.setBackupTreeUri(uri)
            runCatching {
                context.contentResolver.takePersistableUriPermission(
                    Uri.parse(uri),
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
                )
            }
            refreshBackupList()
        }
    }

    fun canCreateBackup(): Boolean = backupFiles.size < backupLimit

    /**
     * Runs on the IO dispatcher because it lists the folder and writes the zip through the content
     * resolver; busy is always reset in finally, even on the early limit return.
     */
    suspend fun exportTo(treeUri: Uri): Boolean = withContext(Dispatchers.IO) {
        busy = true
        try {
            val existing = listBackupFiles()
            val isPremium = settingsRepository.isPremium.first()
            // Reads premium from the repository rather than backupLimit, since the isPremium state
            // flow stays at its false default until something subscribes.
            val limit = if (isPremium) 30 else 3

            // Counts the backups already in the folder, so a free user with 3 zips gets "limit"
            // and no new file is created until one is deleted.
            if (existing.size >= limit) {
                statusMessage = "limit"
                return@withContext false
            }

            if (!createBackupFile(treeUri)) return@withContext false

            // The last-backup time is recorded only after createBackupFile returns true; a failed
            // folder or document creation leaves it unchanged.
            settingsRepository.setLastBackupAt(System.currentTimeMillis())
            statusMessage = "ok"
            backupFiles = listBackupFiles()
            true
        } catch (e: Exception) {
            // Any thrown exception becomes the status text, which may be null when the exception
            // has no message.
            statusMessage = e.message
            false
        } finally {
            busy = false
        }
    }

    /**
     * Success is whatever deleteDocument returns; an exception counts as false, and the list and
     * status are only refreshed on success.
     */
    suspend fun deleteBackup(item: BackupFileItem): Boolean = withContext(Dispatchers.IO) {
        val success = try {
            DocumentsContract.deleteDocument(context.contentResolver, item.uri)
        } catch (e: Exception) {
            false
        }

        if (success) {
            backupFiles = listBackupFiles()
            statusMessage = "deleted"
        }
        success
    }

    private suspend fun createBackupFile(treeUri: Uri): Boolean {
        val folderUri = DocumentRef.fromTree(context, treeUri)
        // The millisecond timestamp gives each backup a distinct name, e.g.
        // jalrelia-backup-1700000000000.zip.
        val fileName = "jalrelia-backup-${System.currentTimeMillis()}.zip"
        val fileUri = try {
            DocumentsContract.createDocument(
                folderUri.context.contentResolver,
                folderUri.uri,
                "application/zip",
                fileName,
            )
        } catch (e: Exception) {
            // A failed or null createDocument ends the backup with false, before any data is read
            // from the database.
            null
        } ?: return false
        val file = DocumentRef(folderUri.context, fileUri)

        // Notifications come from one search capped at 100000 rows, so rows beyond that cap are
        // not part of the backup.
        val payload = BackupPayload(
            notifications = database.notifications().search("", null, null, null, 0, null, null, 100000).first().map {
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
                BackupApp(
                    packageName = it.packageName,
                    displayName = it.displayName,
                    category = it.category.name,
                    blacklisted = it.blacklisted,
                    lastNotificationAt = it.lastNotificationAt,
                    notificationCount = it.notificationCount,
                )
            },
            deletedNotifications = emptyList(),
            categories = categoryRepository.getAll().map {
                BackupCategory(
                    id = it.id,
                    name = it.name,
                    createdAt = it.createdAt,
                    sortOrder = it.sortOrder,
                )
            },
            categoryApps = categoryRepository.getAllMappings().map {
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
                zip.write(jsonContent.toByteArray(Charsets.UTF_8))
                zip.closeEntry()
            }
        }
        return true
    }

    suspend fun importFrom(uri: Uri, replace: Boolean): Boolean = withContext(Dispatchers.IO) {
        // Restoring is premium-only; non-premium users get "restore_premium" and nothing is
        // cleared or read.
        if (!settingsRepository.isPremium.first()) {
            statusMessage = "restore_premium"
            return@withContext false
        }

        busy = true
        try {
            // With replace, existing notifications are cleared before the file is opened, so an
            // unreadable or invalid file still leaves them cleared.
            if (replace) notificationRepository.clearAll()
            context.contentResolver.openInputStream(uri)?.use { input ->
                ZipInputStream(BufferedInputStream(input)).use { zip ->
                    var entry = zip.nextEntry
                    while (entry != null) {
                        // Entries other than backup.json are skipped; if several share that name,
                        // each one is imported in turn.
                        if (entry.name == "backup.json") {
                            val content = zip.readBytes().toString(Charsets.UTF_8)
                            val payload = Json.decodeFromString(BackupPayload.serializer(), content)
                            payload.apps.forEach {
                                database.apps().upsert(
                                    com.jalrelia.messages.core.db.AppEntity(
                                        packageName = it.packageName,
                                        displayName = it.displayName,
                                        category = com.jalrelia.messages.core.model.AppCategory.valueOf(it.category),
                                        blacklisted = it.blacklisted,
                                        lastNotificationAt = it.lastNotificationAt,
                                        notificationCount = it.notificationCount,
                                    ),
                                )
                            }
                            payload.notifications.forEach {
                                // The thread key is not stored in the backup; it is derived again
                                // from title, contact key and conversation ID.
                                database.notifications().insert(
                                    com.jalrelia.messages.core.db.NotificationEntity(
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
                                        threadKey = com.jalrelia.messages.core.ThreadKeys.of(
                                            title = it.title,
                                            contactKey = it.contactKey,
                                            conversationId = it.conversationId,
                                        ),
                                    ),
                                )
                            }
                            // Restaurer les catégories personnalisées
                            if (payload.categories.isNotEmpty()) {
                                val categories = payload.categories.map {
                                    com.jalrelia.messages.core.db.UserCategoryEntity(
                                        id = it.id,
                                        name = it.name,
                                        createdAt = it.createdAt,
                                        sortOrder = it.sortOrder,
                                    )
                                }
                                val mappings = payload.categoryApps.map {
                                    com.jalrelia.messages.core.db.UserCategoryAppEntity(
                                        categoryId = it.categoryId,
                                        packageName = it.packageName,
                                    )
                                }
                                categoryRepository.restore(categories, mappings)
                            }
                            // Chat threads are rebuilt after every import pass so they reflect the
                            // notifications just inserted.
                            notificationRepository.rebuildChatThreads()
                        }
                        entry = zip.nextEntry
                    }
                }
            }
            statusMessage = "restored"
            true
        } catch (e: Exception) {
            statusMessage = e.message
            false
        } finally {
            busy = false
        }
    }

    suspend fun listBackupFiles(): List<BackupFileItem> = withContext(Dispatchers.IO) {
        // Without a chosen folder there are no backups to list, so an empty list is returned.
        val treeUriStr = settingsRepository.backupTreeUri.first() ?: return@withContext emptyList()
        val folder = DocumentRef.fromTree(context, Uri.parse(treeUriStr))
        val resolver = folder.context.contentResolver
        val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
            folder.uri,
            DocumentsContract.getDocumentId(folder.uri),
        )
        val children = mutableListOf<Uri>()
        try {
            resolver.query(childrenUri, arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID), null, null, null)?.use {
                while (it.moveToNext()) {
                    children += DocumentsContract.buildDocumentUriUsingTree(folder.uri, it.getString(0))
                }
            }
        } catch (e: Exception) {
            // A failed children query is logged and treated as an empty folder instead of failing
            // the caller.
            Log.w("DocumentFile", "Failed query: $e")
        }

        // Only regular documents whose name ends in .zip count as backups
        children.map { DocumentRef(folder.context, it) }.filter { doc ->
            val mimeType = DocumentFile.fromSingleUri(doc.context, doc.uri)?.type
            // Requires a non-empty MIME type that is not a directory, plus a .zip name in any
            // letter case.
            mimeType != DocumentsContract.Document.MIME_TYPE_DIR && !TextUtils.isEmpty(mimeType) && doc.name?.endsWith(".zip", ignoreCase = true) == true
        }.map { doc ->
            val name = doc.name ?: "backup.zip"
            val uri = doc.uri
            val modified = try {
                doc.context.contentResolver.query(
                    doc.uri,
                    arrayOf(DocumentsContract.Document.COLUMN_LAST_MODIFIED),
                    null, null, null,
                )?.use { cursor ->
                    if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else 0L
                } ?: 0L
            } catch (e: Exception) {
                Log.w("DocumentFile", "Failed query: $e")
                0L
            }
            BackupFileItem(name, uri, modified)
        }.sortedByDescending { it.lastModified }.take(backupLimit)
    }
}
