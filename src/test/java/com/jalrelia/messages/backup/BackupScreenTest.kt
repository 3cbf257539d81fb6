package com.jalrelia.messages.backup

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.jalrelia.messages.core.ThreadKeys
import com.jalrelia.messages.core.data.CategoryRepository
import com.jalrelia.messages.core.db.AppEntity
import com.jalrelia.messages.core.db.NotificationEntity
import com.jalrelia.messages.core.db.UserCategoryAppEntity
import com.jalrelia.messages.core.db.UserCategoryEntity
import com.jalrelia.messages.core.model.AppCategory
import com.jalrelia.messages.settings.SettingsFixture
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The folder the system's tree picker would return is stood in for by a file:// uri of a plain
 * directory; the screen and the exporter reach it through DocumentFile (DocumentFile.fromFile).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class BackupScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val fixture = SettingsFixture()
    private val db = fixture.db
    private val settings = fixture.settings
    private val notifications = fixture.repository
    private val viewModel = BackupViewModel(settings, db, notifications, CategoryRepository(db.userCategories()), context)
    /**
     * This plain directory stands in for the folder the user picks.
     */
    private val folder = File(context.filesDir, "picked").apply { mkdirs() }
    private var premiumOpened = 0

    @Before
    fun resetSettings() = runBlocking {
        settings.setPremium(false)
        settings.setAutoBackup(false)
        settings.setBackupTreeUri(null)
        settings.setLastBackupAt(0L)
    }

    @After
    fun close() = db.close()

    private fun show() {
        compose.setContent { BackupScreen(onBack = {}, onOpenPremium = { premiumOpened++ }, viewModel = viewModel) }
        compose.waitForIdle()
    }

    /**
     * Only .zip files count, so other files in the folder are ignored.
     */
    private fun backups(): List<File> = folder.listFiles()!!.filter { it.name.endsWith(".zip") }

    private fun seed() = runBlocking {
        db.apps().upsert(AppEntity(packageName = "com.whatsapp", displayName = "WhatsApp", category = AppCategory.CHATS))
        db.apps().upsert(AppEntity(packageName = "org.telegram.messenger", displayName = "Telegram", category = AppCategory.CHATS))
        // Three messages in one thread and one in another: all four go into the backup.
        for ((index, body) in listOf("hi", "how are you", "see you").withIndex()) {
            // Ana's messages are posted at 1000, 1001 and 1002 ms, which fixes their order.
            db.notifications().insert(message("com.whatsapp", "Ana", body, 1_000L + index))
        }
        db.notifications().insert(message("org.telegram.messenger", "Bob", "hello", 5_000L))
        val work = db.userCategories().insert(UserCategoryEntity(name = "Work", createdAt = 10L, sortOrder = 1))
        db.userCategories().addApp(UserCategoryAppEntity(categoryId = work, packageName = "org.telegram.messenger"))
    }

    private fun message(pkg: String, title: String, body: String, at: Long) = NotificationEntity(
        packageName = pkg, title = title, body = body, notificationKey = "$pkg|$at", postedAt = at,
        contactKey = title, threadKey = ThreadKeys.of(title, title, null),
    )

    private fun pickedFolder() = runBlocking { settings.setBackupTreeUri(Uri.fromFile(folder).toString()) }

    private fun payloadOf(zip: File): BackupPayload = ZipFile(zip).use { file ->
        val json = file.getInputStream(file.getEntry("backup.json")).readBytes().toString(Charsets.UTF_8)
        Json.decodeFromString(BackupPayload.serializer(), json)
    }

    /** Waits in real time, since the settings and the files are written on background threads. */
    private fun waitFor(condition: () -> Boolean) {
        // Waits at most 10 s; after that, check throws IllegalStateException with the message
        // below.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            compose.waitForIdle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "condition not met in 10 s" }
            // Polls every 20 ms.
            Thread.sleep(20)
        }
    }

    private fun waitForText(text: String) = waitFor { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun backUpNowWithoutAFolderOpensTheTreePickerThenWritesABackupOfEveryMessage() {
        // The stand-in folder's DocumentFile adds the MIME type's extension to the name it is given;
        // a picked tree's provider keeps a name that already ends in it. Without the type map the
        // stand-in does the same.
        shadowOf(MimeTypeMap.getSingleton()).clearMappings()
        seed()
        show()

        // With no folder stored, the first tap opens the tree picker instead of writing.
        compose.onNodeWithText("Back up now").performClick()
        compose.waitForIdle()
        val activity = shadowOf(compose.activity)
        val picker = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(folder)))
        // The uri must be stored before the second tap, or that tap would open the picker again.
        waitFor { runBlocking { settings.backupTreeUri.first() } != null }

        compose.onNodeWithText("Back up now").performClick()
        waitFor { backups().isNotEmpty() }
        waitForText("Backup saved")

        val zip = backups().single()
        // The name is "jalrelia-backup-" followed only by digits.
        assertTrue(zip.name, zip.name.matches(Regex("jalrelia-backup-\\d+\\.zip")))
        compose.onNodeWithText(zip.name).assertExists()
        val payload = payloadOf(zip)
        // Newest first by postedAt: hello 5000, see you 1002, how are you 1001, hi 1000.
        assertEquals(listOf("hello", "see you", "how are you", "hi"), payload.notifications.map { it.body })
        assertEquals(setOf("com.whatsapp", "org.telegram.messenger"), payload.apps.map { it.packageName }.toSet())
        assertEquals(listOf("Work"), payload.categories.map { it.name })
        // Only Telegram was put in Work.
        assertEquals(listOf("org.telegram.messenger"), payload.categoryApps.map { it.packageName })
        assertTrue(runBlocking { settings.lastBackupAt.first() } > 0L)
    }

    @Test
    fun aFourthBackupAsAFreeUserShowsTheLimitDialogAndWritesNothing() {
        pickedFolder()
        // Three existing backups reach the free limit.
        for (i in 1..3) File(folder, "jalrelia-backup-$i.zip").writeText("x")
        show()
        // Waits until the view model lists all three, or the tap could run before the limit is
        // known.
        waitFor { viewModel.backupFiles.size == 3 }

        compose.onNodeWithText("Back up now").performClick()
        compose.onNodeWithText(context.getString(com.jalrelia.messages.R.string.backup_limit_reached)).assertExists()
        // The limit dialog stops the backup, so the folder still holds three files.
        assertEquals(3, backups().size)

        compose.onNodeWithText("Go Premium").performClick()
        assertEquals(1, premiumOpened)
        // "Go Premium" both opens Premium and dismisses the dialog.
        compose.onNodeWithText(context.getString(com.jalrelia.messages.R.string.backup_limit_reached)).assertDoesNotExist()
    }

    @Test
    fun deleteAsksFirstThenRemovesTheBackup() {
        pickedFolder()
        val old = File(folder, "jalrelia-backup-1.zip").apply { writeText("x") }
        show()
        waitFor { viewModel.backupFiles.size == 1 }

        // "Delete" is first the row icon's content description, then the confirm button's text.
        compose.onNodeWithContentDescription("Delete").performClick()
        compose.onNodeWithText("Delete this backup? This can't be undone.").assertExists()
        compose.onNodeWithText("Delete").performClick()

        // The file is removed on a background thread, so this waits for it.
        waitFor { !old.exists() }
        waitForText("Backup deleted")
        compose.onNodeWithText("jalrelia-backup-1.zip").assertDoesNotExist()
    }

    @Test
    fun restoreAsPremiumBringsTheMessagesBackIntoAnEmptiedDatabase() {
        seed()
        pickedFolder()
        runBlocking {
            // The backup is written straight through the exporter, not the screen, and the data is
            // then emptied.
            assertTrue(BackupExporter(context, db).createBackupFile(Uri.fromFile(folder)))
            notifications.clearAll()
            db.userCategories().clearAllMappings()
            db.userCategories().clearAll()
            // Restore needs Premium, as the free-user test below shows.
            settings.setPremium(true)
        }
        restoreFrom(backups().single())
        waitForText("Backup restored")

        runBlocking {
            assertEquals(listOf("hello", "see you", "how are you", "hi"), db.notifications().getAllOrdered().map { it.body })
            // Ana's chat thread is found again under the same key seed() gave it.
            assertNotNull(db.chatThreads().get("com.whatsapp", ThreadKeys.of("Ana", "Ana", null)))
            assertEquals(listOf("Work"), db.userCategories().getAll().map { it.name })
        }
    }

    /**
     * Restore asks for one document (ACTION_OPEN_DOCUMENT), not a folder tree.
     */
    private fun restoreFrom(file: File) {
        show()
        compose.onNodeWithText("Restore").performClick()
        compose.waitForIdle()
        val activity = shadowOf(compose.activity)
        val picker = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun restoringAnUnreadableBackupReportsFailureAndKeepsTheMessages() {
        seed()
        pickedFolder()
        runBlocking { settings.setPremium(true) }
        val corrupt = File(folder, "jalrelia-backup-1.zip")
        // A valid zip whose backup.json is malformed JSON, so reading fails at parsing rather than
        // at opening the zip.
        ZipOutputStream(corrupt.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("backup.json"))
            zip.write("{ not a backup".toByteArray())
        }
        restoreFrom(corrupt)
        waitForText(context.getString(com.jalrelia.messages.R.string.backup_failed))

        // All four seeded messages are still there after the failed restore.
        assertEquals(4, runBlocking { db.notifications().getAllOrdered() }.size)
    }

    @Test
    fun restoreAsAFreeUserOpensThePremiumDialogInsteadOfThePicker() {
        pickedFolder()
        show()

        compose.onNodeWithText("Restore").performClick()
        compose.onNodeWithText("Restore needs Premium").assertExists()
        // No picker was started for a free user.
        assertNull(shadowOf(compose.activity).nextStartedActivityForResult)

        compose.onNodeWithText("Go Premium").performClick()
        assertEquals(1, premiumOpened)
        compose.onNodeWithText("Restore needs Premium").assertDoesNotExist()
    }

    /**
     * Looks up the "auto_backup" unique work; single() throws unless exactly one entry exists.
     */
    private fun autoBackupWork() = WorkManager.getInstance(context).getWorkInfosForUniqueWork("auto_backup").get().single()

    @Test
    fun theAutoBackupToggleEnqueuesTheBackupWorker() {
        // The test WorkManager is set up before the screen enqueues anything.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        pickedFolder()
        show()
        // The view model must see the picked folder before the toggle is tapped.
        waitFor { viewModel.backupTreeUri.value != null }

        compose.onNodeWithText("Automatic backup").performClick()
        waitFor { runBlocking { settings.autoBackup.first() } }
        compose.onNodeWithText("Automatic backup").assertIsOn()

        val work = autoBackupWork()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // WorkManager tags every request with its worker's class name.
        assertTrue(work.tags.contains(BackupWorker::class.java.name))

        compose.onNodeWithText("Automatic backup").performClick()
        // Turned off, the periodic work is cancelled.
        waitFor { autoBackupWork().state == WorkInfo.State.CANCELLED }
        assertFalse(runBlocking { settings.autoBackup.first() })
    }
}
