package com.jalrelia.messages.backup

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.jalrelia.messages.JalreliaApp
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.core.db.AppEntity
import com.jalrelia.messages.core.db.NotificationEntity
import com.jalrelia.messages.core.di.AppModule
import com.jalrelia.messages.core.model.AppCategory
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Auto-backup as WorkManager runs it, its worker made by the app's HiltWorkerFactory. */
@RunWith(AndroidJUnit4::class)
class BackupWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<JalreliaApp>()
    private val context: Context = app
    /**
     * This is the app's own settings store, the one the worker reads.
     */
    private val settings = app.settingsRepository
    private val folder = File(context.filesDir, "picked").apply { mkdirs() }

    @Before
    fun resetSettings() = runBlocking {
        settings.setPremium(false)
        // Each test starts free, with automatic backup on and the folder picked.
        settings.setAutoBackup(true)
        settings.setBackupTreeUri(Uri.fromFile(folder).toString())
        settings.setLastBackupAt(0L)
    }

    private fun runWorker(): ListenableWorker.Result = runBlocking {
        // Built with the app's worker factory so the worker gets its injected dependencies. doWork
        // is called directly, with no scheduling or constraints.
        TestListenableWorkerBuilder.from(context, BackupWorker::class.java)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .build()
            .doWork()
    }

    /**
     * Sorted so results compare the same on every run; files that are not zips are left out.
     */
    private fun backups(): List<String> = folder.list()!!.filter { it.endsWith(".zip") }.sorted()

    @Test
    fun runningTheWorkerWritesABackupOfTheAppDatabase() {
        // The worker opens the app's database file itself, as the app's database module does.
        val db = AppModule.provideDatabase(context)
        runBlocking {
            db.apps().upsert(AppEntity(packageName = "com.whatsapp", displayName = "WhatsApp", category = AppCategory.CHATS))
            for (at in 1L..3L) {
                db.notifications().insert(
                    NotificationEntity(packageName = "com.whatsapp", title = "Ana", body = "m$at", notificationKey = "k$at", postedAt = at, threadKey = "Ana"),
                )
            }
        }
        // Closed before the worker runs, since the worker opens the same file itself.
        db.close()

        assertEquals(ListenableWorker.Result.success(), runWorker())

        val zip = File(folder, backups().single())
        val json = ZipFile(zip).use { it.getInputStream(it.getEntry("backup.json")).readBytes().toString(Charsets.UTF_8) }
        val payload = Json.decodeFromString(BackupPayload.serializer(), json)
        // Newest first: postedAt 3, 2, 1.
        assertEquals(listOf("m3", "m2", "m1"), payload.notifications.map { it.body })
        assertEquals(listOf("com.whatsapp"), payload.apps.map { it.packageName })
        assertTrue(runBlocking { settings.lastBackupAt.first() } > 0L)
    }

    @Test
    fun theWorkerKeepsTheNewestBackupsUpToTheFreeLimitAndLeavesOtherZips() {
        // Last modified at 1000, 2000 and 3000 ms, so backup-1 is the oldest backup.
        for (i in 1..3) File(folder, "jalrelia-backup-$i.zip").apply { writeText("x") }.setLastModified(i * 1_000L)
        // Older than every backup, but its name is not a backup name, so it must survive.
        File(folder, "photos.zip").apply { writeText("x") }.setLastModified(500L)

        runWorker()

        val kept = backups()
        // The newest backups up to the limit (2, 3 and the one just written), plus photos.zip.
        assertEquals(SettingsRepository.FREE_BACKUP_LIMIT + 1, kept.size)
        assertTrue("photos.zip" in kept)
        assertTrue("jalrelia-backup-1.zip" !in kept)
        assertTrue(kept.containsAll(listOf("jalrelia-backup-2.zip", "jalrelia-backup-3.zip")))
    }

    @Test
    fun withAutoBackupOffTheWorkerWritesNothing() {
        runBlocking { settings.setAutoBackup(false) }
        // With automatic backup off, the worker still reports success, not failure or retry.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertTrue(backups().isEmpty())
    }

    @Test
    fun aBackupWithoutTheMediaAndCategoryListsStillReads() {
        // A payload with only notifications and apps; media, categories and categoryApps fall back
        // to empty.
        val payload = Json.decodeFromString(
            BackupPayload.serializer(),
            """{"notifications":[{"packageName":"a","title":"t","body":"b","postedAt":1}],"apps":[]}""",
        )
        assertEquals("b", payload.notifications.single().body)
        assertTrue(payload.media.isEmpty() && payload.categories.isEmpty() && payload.categoryApps.isEmpty())
    }
}
