package com.jalrelia.messages.core.db

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JalreliaDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun notificationInsertedThroughTheGeneratedDaoReadsBack() = runBlocking {
        // In memory, so nothing is left behind between tests.
        val db = Room.inMemoryDatabaseBuilder(context, JalreliaDatabase::class.java).build()
        // The generated implementation is the one built, so the DAO calls below run the generated
        // code.
        assertTrue(db is JalreliaDatabase_Impl)
        val dao = db.notifications()
        val id = dao.insert(
            NotificationEntity(
                packageName = "com.whatsapp", title = "Ana", body = "hello", notificationKey = "k1",
                postedAt = 1_000L, contactKey = "ana", threadKey = "ana",
            ),
        )
        val stored = dao.getById(id)!!
        assertEquals("hello", stored.body)
        assertEquals("ana", stored.threadKey)
        assertEquals(listOf(stored), dao.observeByPackage("com.whatsapp").first())
        // Matches on package, contact, key and body. The row just inserted gives 1.
        assertEquals(1, dao.countSameContent("com.whatsapp", "ana", "k1", "hello"))
        db.close()
    }

    @Test
    fun insertingAnExistingCategoryAgainFailsAndKeepsItsApps() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, JalreliaDatabase::class.java).build()
        val dao = db.userCategories()
        val id = dao.insert(UserCategoryEntity(name = "Work"))
        dao.addApp(UserCategoryAppEntity(categoryId = id, packageName = "com.slack"))

        // Reusing an existing id fails with a constraint error, and the checks below show the name
        // and the app link are untouched.
        assertThrows(SQLiteConstraintException::class.java) {
            // assertThrows takes a plain lambda, so the suspend insert is wrapped in runBlocking.
            runBlocking { dao.insert(UserCategoryEntity(id = id, name = "Office")) }
        }
        assertEquals("Work", dao.get(id)!!.name)
        assertEquals(listOf("com.slack"), dao.getPackageNames(id))
        db.close()
    }

    @Test
    fun version7DatabaseMigratesTo8AndKeepsItsRows() = runBlocking {
        val name = "migrate-test.db"
        // A file left by an earlier run would skip onCreate, so it is deleted first.
        context.deleteDatabase(name)
        createVersion7(name)
        // Opening the version 7 file at the current version runs the migrations from 7 onward.
        val db = Room.databaseBuilder(context, JalreliaDatabase::class.java, name)
            .addMigrations(*DatabaseMigrations.ALL)
            .build()
        val app = db.apps().get("org.telegram.messenger")!!
        // 7 -> 8 starts every stored message as unread.
        assertEquals(2, app.unreadCount)
        val thread = db.chatThreads().get("org.telegram.messenger", "Bob")!!
        // The thread's count and the message rows survive the migration unchanged.
        assertEquals(2, thread.messageCount)
        assertEquals(2, thread.unreadCount)
        assertEquals(2, db.notifications().countInThread("org.telegram.messenger", "Bob"))
        db.close()
    }

    /** The schema at version 7: version 8 without the unread and last-viewed columns. */
    private fun createVersion7(name: String) {
        // Version 7 is written as the file's user_version, so Room reads it as a version 7
        // database.
        val callback = object : SupportSQLiteOpenHelper.Callback(7) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                // threadKey is nullable here, and there are no unread or last-viewed columns yet.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `notificationKey` TEXT, `postedAt` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `contactKey` TEXT, `conversationId` TEXT, `isGroup` INTEGER NOT NULL, `senderName` TEXT, `hasMedia` INTEGER NOT NULL, `extrasJson` TEXT, `iconPath` TEXT, `imagePath` TEXT, `threadKey` TEXT)")
                for (index in listOf("packageName", "postedAt", "notificationKey", "isFavorite", "threadKey")) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_$index` ON `notifications` (`$index`)")
                }
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_packageName_threadKey_postedAt` ON `notifications` (`packageName`, `threadKey`, `postedAt`)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `apps` (`packageName` TEXT NOT NULL, `displayName` TEXT NOT NULL, `category` TEXT NOT NULL, `blacklisted` INTEGER NOT NULL, `lastNotificationAt` INTEGER NOT NULL, `notificationCount` INTEGER NOT NULL, `lastMessagePreview` TEXT NOT NULL, PRIMARY KEY(`packageName`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_category_apps` (`categoryId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, PRIMARY KEY(`categoryId`, `packageName`), FOREIGN KEY(`categoryId`) REFERENCES `user_categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_category_apps_packageName` ON `user_category_apps` (`packageName`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_category_apps_categoryId` ON `user_category_apps` (`categoryId`)")
                db.execSQL("CREATE TABLE chat_threads (packageName TEXT NOT NULL, threadKey TEXT NOT NULL, title TEXT NOT NULL, isGroup INTEGER NOT NULL DEFAULT 0, preview TEXT NOT NULL DEFAULT '', lastPostedAt INTEGER NOT NULL DEFAULT 0, messageCount INTEGER NOT NULL DEFAULT 0, iconPath TEXT, PRIMARY KEY(packageName, threadKey))")
                db.execSQL("CREATE INDEX index_chat_threads_packageName ON chat_threads(packageName)")
                db.execSQL("CREATE INDEX index_chat_threads_packageName_lastPostedAt ON chat_threads(packageName, lastPostedAt)")
                // notificationCount is 2, matching the two rows inserted below.
                db.execSQL("INSERT INTO apps VALUES ('org.telegram.messenger', 'Telegram', 'CHATS', 0, 2000, 2, 'see you')")
                // Only the NOT NULL columns without defaults are listed; notificationKey and the
                // other optional columns stay null.
                db.execSQL("INSERT INTO notifications (packageName, title, body, postedAt, isDeleted, isFavorite, isGroup, hasMedia, threadKey) VALUES ('org.telegram.messenger', 'Bob', 'hi', 1000, 0, 0, 0, 0, 'Bob'), ('org.telegram.messenger', 'Bob', 'see you', 2000, 0, 0, 0, 0, 'Bob')")
                db.execSQL("INSERT INTO chat_threads VALUES ('org.telegram.messenger', 'Bob', 'Bob', 0, 'see you', 2000, 2, NULL)")
            }

            // Never reached, because the file is always created fresh.
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        val config = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build()
        // Reading writableDatabase forces onCreate to run. The helper is closed before Room opens
        // the same file.
        FrameworkSQLiteOpenHelperFactory().create(config).apply { writableDatabase; close() }
    }
}
