package com.jalrelia.messages.capture

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalrelia.messages.AppStart
import com.jalrelia.messages.JalreliaApp
import com.jalrelia.messages.core.db.JalreliaDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The capture service as Android starts it: created by the system, injected by the app's component. */
@RunWith(AndroidJUnit4::class)
class NotificationCaptureServiceTest {
    private val app = ApplicationProvider.getApplicationContext<JalreliaApp>()
    private val context: Context = app
    private val settings = app.settingsRepository
    /**
     * Creates the service and runs its onCreate as the system would, so injection happens through
     * the app's component.
     */
    private val service = Robolectric.setupService(NotificationCaptureService::class.java)

    // The app's database file, opened beside the app's own instance to read what was stored.
    private val db = Room.databaseBuilder(app, JalreliaDatabase::class.java, "jalrelia_messages.db").allowMainThreadQueries().build()

    // The deleted-message alerts, apart from the capture health alert the app start posts.
    private val alerts: List<Notification>
        get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .filter { it.channelId == "deleted_messages" }

    @After
    fun close() {
        // Settings persist in the app across tests, so silent mode is switched off after each one.
        runBlocking { settings.setSilentMode(false) }
        db.close()
    }

    private fun notification(title: String, text: String): Notification =
        NotificationCompat.Builder(context, "chats")
            .setSmallIcon(android.R.drawable.sym_def_app_icon)
            .setContentTitle(title)
            .setContentText(text)
            .build()

    private fun post(packageName: String, id: Int, notification: Notification, postTime: Long) =
        AppStart.post(service, packageName, id, notification, postTime)

    @Test
    fun aPostedNotificationIsStoredInItsAppsThread() = runBlocking {
        post("com.whatsapp", 1, notification("Ana", "see you at 8"), 1_000)

        val stored = db.notifications().getAllOrdered().single()
        assertEquals("com.whatsapp", stored.packageName)
        assertEquals("see you at 8", stored.body)
        val thread = db.chatThreads().get("com.whatsapp", "Ana")!!
        assertEquals(1, thread.messageCount)
        assertEquals("see you at 8", thread.preview)
    }

    @Test
    fun aDeletedPlaceholderMarksTheStoredMessageDeletedAndAlerts() = runBlocking {
        // Set explicitly so the alert does not depend on a value left by another test.
        settings.setSilentMode(false)
        post("com.whatsapp", 2, notification("Bob", "lunch at noon?"), 1_000)
        // Same package and id with a later post time, so this is an update of the first
        // notification and is matched to the message already stored.
        post("com.whatsapp", 2, notification("Bob", "This message was deleted"), 2_000)

        // The placeholder adds no second row, and the original body is kept.
        val stored = db.notifications().getAllOrdered().single()
        assertEquals("lunch at noon?", stored.body)
        assertTrue(stored.isDeleted)
        val alert = alerts.single()
        assertEquals("Bob deleted a message", alert.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun inSilentModeADeletionIsMarkedWithoutAnAlert() = runBlocking {
        settings.setSilentMode(true)
        post("com.whatsapp", 3, notification("Cara", "call me later"), 1_000)
        post("com.whatsapp", 3, notification("Cara", "This message was deleted"), 2_000)

        assertTrue(db.notifications().getAllOrdered().single().isDeleted)
        assertTrue(alerts.isEmpty())
    }

    @Test
    fun aNewMessageAfterADeletedLineInTheHistoryIsStoredAndNotTakenForADeletion() = runBlocking {
        // The placeholder is an older line in the history. Only the newest line is judged, so this
        // is a new message, not a deletion.
        val style = NotificationCompat.MessagingStyle(Person.Builder().setName("Me").build())
            .addMessage("This message was deleted", 1_000, Person.Builder().setName("Finn").build())
            .addMessage("are you there?", 1_500, Person.Builder().setName("Finn").build())
        val notification = NotificationCompat.Builder(context, "chats")
            .setSmallIcon(android.R.drawable.sym_def_app_icon)
            .setContentTitle("Finn")
            .setStyle(style)
            .build()
        post("com.whatsapp", 5, notification, 2_000)

        val stored = db.notifications().getAllOrdered().single()
        assertEquals("are you there?", stored.body)
        assertFalse(stored.isDeleted)
        assertTrue(alerts.isEmpty())
    }

    @Test
    fun eachChatLineIsStoredWithItsSenderAndTheMediaGoesToTheLastOne() = runBlocking {
        val avatar = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // In a group, lines are threaded under the conversation title "Family", and each line
        // keeps its own sender.
        val style = NotificationCompat.MessagingStyle(Person.Builder().setName("Me").build())
            .setConversationTitle("Family")
            .setGroupConversation(true)
            .addMessage("who is cooking?", 1_000, Person.Builder().setName("Dan").build())
            .addMessage("I am", 1_500, Person.Builder().setName("Eve").build())
        val notification = NotificationCompat.Builder(context, "chats")
            .setSmallIcon(android.R.drawable.sym_def_app_icon)
            .setLargeIcon(avatar)
            .setStyle(style)
            .build()
        post("org.telegram.messenger", 4, notification, 2_000)

        // Destructuring takes the first two rows; sorting by postedAt puts Dan (1,000) before Eve
        // (1,500).
        val (first, last) = db.notifications().getAllOrdered().sortedBy { it.postedAt }
        assertEquals("Dan" to "who is cooking?", first.senderName to first.body)
        assertEquals("Eve" to "I am", last.senderName to last.body)
        // The large icon is saved once, for the last line only.
        assertNull(first.iconPath)
        assertTrue(File(last.iconPath!!).exists())
        assertEquals(2, db.chatThreads().get("org.telegram.messenger", "Family")!!.messageCount)
    }
}
