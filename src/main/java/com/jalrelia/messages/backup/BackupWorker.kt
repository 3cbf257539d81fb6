package com.jalrelia.messages.backup

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.core.di.AppModule
import kotlinx.coroutines.flow.first
import java.util.concurrent.TimeUnit

/**
 * The automatic backup: once a day, while auto-backup is on and a folder is chosen, writes a
 * backup zip to that folder and keeps only the newest backups up to the plan's limit. WorkManager
 * creates it through the app's HiltWorkerFactory, which hands it the settings only, so it opens
 * the database from its context for the export.
 */
class BackupWorker(
    context: Context,
    params: WorkerParameters,
    private val settingsRepository: SettingsRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Auto-backup turned off, or no folder chosen, ends the run as a success. Nothing was due,
        // and the periodic work stays scheduled.
        if (!settingsRepository.autoBackup.first()) return Result.success()
        val treeUri = settingsRepository.backupTreeUri.first()?.let(Uri::parse) ?: return Result.success()

        // The database is opened for this run only. The finally block closes it on every exit,
        // including the early failure return and any exception.
        val database = AppModule.provideDatabase(applicationContext)
        try {
            val exporter = BackupExporter(applicationContext, database)
            // A folder that cannot be written (e.g. its permission was revoked) fails this run; the next
            // one tries again.
            if (!exporter.createBackupFile(treeUri)) return Result.failure()
            // This is recorded only after the zip was written, so a failed run leaves the last
            // backup time as it was.
            settingsRepository.setLastBackupAt(System.currentTimeMillis())

            // Older automatic and manual backups beyond the limit go, oldest first; other zips in
            // the folder are left alone.
            val limit = if (settingsRepository.isPremium.first()) {
                SettingsRepository.PRO_BACKUP_LIMIT
            } else {
                SettingsRepository.FREE_BACKUP_LIMIT
            }
            // drop keeps the first limit entries, so the list has to come newest first. With a
            // limit of 3 and 5 matching zips, the last 2 listed are deleted. With fewer zips than
            // the limit, nothing is deleted.
            exporter.listBackupFiles(treeUri)
                .filter { it.name.startsWith("jalrelia-backup-") }
                .drop(limit)
                .forEach { exporter.deleteBackup(it) }
            return Result.success()
        } finally {
            database.close()
        }
    }

    companion object {
        private const val WORK_NAME = "auto_backup"

        fun schedule(context: Context) {
            // KEEP leaves a run that is already scheduled, and its daily timing, as they are.
            // Calling this again does not restart the day.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<BackupWorker>(1, TimeUnit.DAYS).build(),
            )
        }

        fun cancel(context: Context) {
            // This uses the same unique name as schedule, so it removes that periodic work.
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
        }
    }
}
