package com.jalrelia.messages.capture

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.jalrelia.messages.core.data.ChatThreadIndexer
import com.jalrelia.messages.core.data.NotificationRepository
import com.jalrelia.messages.core.data.SettingsRepository
import com.jalrelia.messages.core.db.JalreliaDatabase
import com.jalrelia.messages.core.permissions.PermissionsGate
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationCaptureServiceTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, JalreliaDatabase::class.java).allowMainThreadQueries().build()
    private val settings = SettingsRepository(context)
    private val repository = NotificationRepository(
        context, db.notifications(), db.apps(), db.chatThreads(),
        ChatThreadIndexer(db.notifications(), db.chatThreads(), db.apps()), settings,
    )
    private val alerts = shadowOf(context.getSystemService(NotificationManager::class.java))

    // Until the app's Dagger component is wired, the service is built without onCreate (which
    // injects through Hilt) and its fields are set as the component's injector sets them.
    private val service = Robolectric.buildService(NotificationCaptureService::class.java).get().also {
        NotificationCaptureService_MembersInjector.injectNotificationRepository(it, repository)
        NotificationCaptureService_MembersInjector.injectSettingsRepository(it, settings)
        NotificationCaptureService_MembersInjector.injectCaptureHealthMonitor(
            it, CaptureHealthMonitor(context, settings, PermissionsGate(context)),
        )
    }

    @After
    fun close() {
        runBlocking { settings.setSilentMode(false) }
        db.close()
    }

    private fun notification(title: String, text: String): Notification =
        NotificationCompat.Builder(context, "chats")
            .setSmallIcon(android.R.drawable.sym_def_app_icon)
            .setContentTitle(title)
            .setContentText(text)
            .build()

    /** Posts to the service as the system does, then waits for the capture it started. */
    private fun post(packageName: String, id: Int, notification: Notification, postTime: Long) {
        service.onNotificationPosted(
            StatusBarNotification(
                packageName, packageName, id, null, 10_123, 0, notification,
                Process.myUserHandle(), null, postTime,
            ),
        )
        val field = NotificationCaptureService::class.java.getDeclaredField("scope").apply { isAccessible = true }
        val job = (field.get(service) as CoroutineScope).coroutineContext.job
        runBlocking { job.children.forEach { it.join() } }
    }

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
        settings.setSilentMode(false)
        post("com.whatsapp", 2, notification("Bob", "lunch at noon?"), 1_000)
        post("com.whatsapp", 2, notification("Bob", "This message was deleted"), 2_000)

        val stored = db.notifications().getAllOrdered().single()
        assertEquals("lunch at noon?", stored.body)
        assertTrue(stored.isDeleted)
        val alert = alerts.allNotifications.single()
        assertEquals("Bob deleted a message", alert.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun inSilentModeADeletionIsMarkedWithoutAnAlert() = runBlocking {
        settings.setSilentMode(true)
        post("com.whatsapp", 3, notification("Cara", "call me later"), 1_000)
        post("com.whatsapp", 3, notification("Cara", "This message was deleted"), 2_000)

        assertTrue(db.notifications().getAllOrdered().single().isDeleted)
        assertTrue(alerts.allNotifications.isEmpty())
    }

    @Test
    fun eachChatLineIsStoredWithItsSenderAndTheMediaGoesToTheLastOne() = runBlocking {
        val avatar = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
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

        val (first, last) = db.notifications().getAllOrdered().sortedBy { it.postedAt }
        assertEquals("Dan" to "who is cooking?", first.senderName to first.body)
        assertEquals("Eve" to "I am", last.senderName to last.body)
        assertNull(first.iconPath)
        assertTrue(File(last.iconPath!!).exists())
        assertEquals(2, db.chatThreads().get("org.telegram.messenger", "Family")!!.messageCount)
    }
}
