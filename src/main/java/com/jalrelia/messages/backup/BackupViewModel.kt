/*
 * Exposes backup settings as state flows and uses BackupExporter to write, list and delete backup
 * files in a user-chosen document tree, then restores data from a zip archive. Every listing reads
 * the tree URI from SettingsRepository, so nothing is listed until setTreeUri has stored one.
 * exportTo checks the backup limit against a fresh listing, writes a file, records the time and
 * reloads the list. importFrom needs premium, decodes backup.json from the archive, writes apps,
 * notifications and categories, and rebuilds chat threads. busy and statusMessage are Compose
 * state that export and import set for the UI.
 */
package com.jalrelia.messages.backup

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrelia.messages.core.data.CategoryRepository
import com.jalrelia.messages.core.data.NotificationRepository
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.core.db.JalreliaDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.io.BufferedInputStream
import java.util.zip.ZipInputStream

class BackupViewModel(
    private val settingsRepository: SettingsRepository,
    private val database: JalreliaDatabase,
    private val notificationRepository: NotificationRepository,
    private val categoryRepository: CategoryRepository,
    private val context: Context,
) : ViewModel() {
    /**
     * Creates, lists and deletes backup files, using the same context and database as the restore
     * code below.
     */
    private val exporter = BackupExporter(context, database)

    /**
     * With WhileSubscribed, each flow holds its initial value until a collector starts it, and
     * stops again when none remain.
     */
    val lastBackupAt: StateFlow<Long> =
        settingsRepository.lastBackupAt.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0L)
    val autoBackup: StateFlow<Boolean> =
        settingsRepository.autoBackup.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    val backupTreeUri: StateFlow<String?> =
        settingsRepository.backupTreeUri.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val isPremium: StateFlow<Boolean> =
        settingsRepository.isPremium.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Holds a short key ("limit", "ok", "deleted", "restore_premium", "restored") or an exception
     * message, which may be null.
     */
    var statusMessage by mutableStateOf<String?>(null)
        private set
    var busy by mutableStateOf(false)
        private set

    /**
     * Reads isPremium.value, which stays false until something collects isPremium, so the free
     * limit applies until then.
     */
    val backupLimit: Int
        get() = if (isPremium.value) SettingsRepository.PRO_BACKUP_LIMIT else SettingsRepository.FREE_BACKUP_LIMIT

    var backupFiles by mutableStateOf<List<BackupFileItem>>(emptyList())
        private set

    /**
     * Replaces the cached list; it becomes empty when no tree URI is stored.
     */
    fun refreshBackupList() {
        viewModelScope.launch {
            backupFiles = listBackupFiles()
        }
    }

    fun setAutoBackup(enabled: Boolean) {
        viewModelScope.launch {
            settingsRepository.setAutoBackup(enabled)
            // Schedules or cancels the worker only after the setting has been written.
            if (enabled) BackupWorker.schedule(context) else BackupWorker.cancel(context)
        }
    }

    fun setTreeUri(uri: String) {
        viewModelScope.launch {
            settingsRepository.setBackupTreeUri(uri)
            // A failure to persist the permission is dropped; the URI stays saved either way.
            runCatching {
                context.contentResolver.takePersistableUriPermission(
                    Uri.parse(uri),
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
                )
            }
            // Starts a separate coroutine, so the list may update after this one finishes.
            refreshBackupList()
        }
    }

    /**
     * Uses the cached list, which can be stale. exportTo checks again against a fresh listing
     * before it writes.
     */
    fun canCreateBackup(): Boolean = backupFiles.size < backupLimit

    suspend fun exportTo(treeUri: Uri): Boolean = withContext(Dispatchers.IO) {
        busy = true
        try {
            val existing = listBackupFiles()
            // Reads the repository directly, so the limit does not rely on the StateFlow having a
            // subscriber.
            val isPremium = settingsRepository.isPremium.first()
            val limit = if (isPremium) SettingsRepository.PRO_BACKUP_LIMIT else SettingsRepository.FREE_BACKUP_LIMIT

            // The limit is already reached at equality. For example, with a limit of 3 and 3
            // existing files, export is refused.
            if (existing.size >= limit) {
                statusMessage = "limit"
                return@withContext false
            }

            // A failed write returns false without changing statusMessage, so it keeps its earlier
            // value.
            if (!exporter.createBackupFile(treeUri)) return@withContext false

            // The timestamp is recorded only after the file was created.
            settingsRepository.setLastBackupAt(System.currentTimeMillis())
            statusMessage = "ok"
            backupFiles = listBackupFiles()
            true
        } catch (e: Exception) {
            statusMessage = e.message
            false
        } finally {
            busy = false
        }
    }

    /**
     * Does not set busy. Exceptions count as failure and leave the list and statusMessage
     * unchanged.
     */
    suspend fun deleteBackup(item: BackupFileItem): Boolean = withContext(Dispatchers.IO) {
        val success = try {
            exporter.deleteBackup(item)
        } catch (e: Exception) {
            false
        }

        if (success) {
            backupFiles = listBackupFiles()
            statusMessage = "deleted"
        }
        success
    }

    suspend fun importFrom(uri: Uri, replace: Boolean): Boolean = withContext(Dispatchers.IO) {
        // Non-premium users are rejected before busy is set, so the UI never shows the import as
        // running.
        if (!settingsRepository.isPremium.first()) {
            statusMessage = "restore_premium"
            return@withContext false
        }

        busy = true
        try {
            // With replace, existing notifications are cleared only once a backup.json has been
            // read and decoded, so an unreadable or invalid file leaves them in place.
            var imported = false
            // If the stream cannot be opened, the block is skipped, imported stays false and the
            // import fails below.
            context.contentResolver.openInputStream(uri)?.use { input ->
                ZipInputStream(BufferedInputStream(input)).use { zip ->
                    var entry = zip.nextEntry
                    while (entry != null) {
                        // Only an entry whose full name is exactly backup.json is read; all other
                        // entries are skipped.
                        if (entry.name == "backup.json") {
                            // readBytes reads only to the end of the current zip entry.
                            val content = zip.readBytes().toString(Charsets.UTF_8)
                            val payload = Json.decodeFromString(BackupPayload.serializer(), content)
                            // A second backup.json in the same archive is added on top of the
                            // first without clearing again.
                            if (replace && !imported) notificationRepository.clearAll()
                            imported = true
                            payload.apps.forEach {
                                // valueOf throws on a category name it does not know. That ends
                                // the import with an error, and rows already written stay.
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
                                // The thread key is computed again from title, contact and
                                // conversation instead of being read from the payload.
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
                            // Restore the custom categories
                            if (payload.categories.isNotEmpty()) {
                                // Mappings are restored only together with at least one category.
                                // With an empty category list, categoryApps is ignored.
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
                            // Runs after each backup.json entry, so threads reflect the
                            // notifications just inserted.
                            notificationRepository.rebuildChatThreads()
                        }
                        // Moving to the next entry also ends reading of the current one.
                        entry = zip.nextEntry
                    }
                }
            }
            // A stream that could not be opened, or an archive without backup.json, restored nothing.
            if (!imported) throw IllegalArgumentException("backup.json not found")
            statusMessage = "restored"
            true
        } catch (e: Exception) {
            statusMessage = e.message
            false
        } finally {
            busy = false
        }
    }

    /**
     * Reads the stored tree URI on every call, so a change made through setTreeUri takes effect at
     * the next listing.
     */
    suspend fun listBackupFiles(): List<BackupFileItem> = withContext(Dispatchers.IO) {
        val treeUriStr = settingsRepository.backupTreeUri.first() ?: return@withContext emptyList()
        exporter.listBackupFiles(Uri.parse(treeUriStr))
    }
}
