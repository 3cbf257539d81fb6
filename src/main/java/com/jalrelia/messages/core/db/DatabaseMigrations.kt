/*
 * Hand-written Room schema upgrades from version 3 to 8, each a Migration whose migrate runs raw
 * SQL statements in order. Most steps only add columns that are nullable or have defaults, so old
 * rows stay valid. 6→7 also derives a threadKey for every stored notification and builds the
 * chat_threads summary table from existing rows. 7→8 adds read cursors and seeds unread counts
 * from those summaries.
 */
package com.jalrelia.messages.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {
    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The column is NOT NULL, so SQLite needs the non-null DEFAULT to fill rows that
            // already exist.
            db.execSQL(
                "ALTER TABLE apps ADD COLUMN lastMessagePreview TEXT NOT NULL DEFAULT ''",
            )
        }
    }
    val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Both path columns are nullable with no default, so every existing notification gets
            // NULL for them.
            db.execSQL("ALTER TABLE notifications ADD COLUMN iconPath TEXT")
            db.execSQL("ALTER TABLE notifications ADD COLUMN imagePath TEXT")
        }
    }

    val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Existing rows become non-group (0) and get a NULL senderName.
            db.execSQL("ALTER TABLE notifications ADD COLUMN isGroup INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE notifications ADD COLUMN senderName TEXT")
        }
    }

    val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The column starts NULL for all rows; the UPDATE below fills it before chat_threads
            // is built from it.
            db.execSQL("ALTER TABLE notifications ADD COLUMN threadKey TEXT")
            db.execSQL("CREATE INDEX IF NOT EXISTS index_notifications_threadKey ON notifications(threadKey)")
            db.execSQL(
                "CREATE INDEX IF NOT EXISTS index_notifications_packageName_threadKey_postedAt\n" +
                    "ON notifications(packageName, threadKey, postedAt)",
            )
            // Picks the first non-blank of conversationId and contactKey, otherwise title, then
            // trims it; for example conversationId '  ' with contactKey ' bob ' gives 'bob'.
            db.execSQL(
                "UPDATE notifications SET threadKey = TRIM(\n" +
                    "  CASE\n" +
                    "    WHEN conversationId IS NOT NULL AND LENGTH(TRIM(conversationId)) > 0\n" +
                    "      THEN conversationId\n" +
                    "    WHEN contactKey IS NOT NULL AND LENGTH(TRIM(contactKey)) > 0\n" +
                    "      THEN contactKey\n" +
                    "    ELSE title\n" +
                    "  END\n" +
                    ")",
            )
            // Same columns as ChatThreadEntity except the read-cursor and unread columns, which
            // MIGRATION_7_8 adds; Room checks the upgraded schema against the entity, so names and
            // types must match.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS chat_threads (\n" +
                    "  packageName TEXT NOT NULL,\n" +
                    "  threadKey TEXT NOT NULL,\n" +
                    "  title TEXT NOT NULL,\n" +
                    "  isGroup INTEGER NOT NULL DEFAULT 0,\n" +
                    "  preview TEXT NOT NULL DEFAULT '',\n" +
                    "  lastPostedAt INTEGER NOT NULL DEFAULT 0,\n" +
                    "  messageCount INTEGER NOT NULL DEFAULT 0,\n" +
                    "  iconPath TEXT,\n" +
                    "  PRIMARY KEY(packageName, threadKey)\n" +
                    ")",
            )
            db.execSQL("CREATE INDEX IF NOT EXISTS index_chat_threads_packageName ON chat_threads(packageName)")
            db.execSQL(
                "CREATE INDEX IF NOT EXISTS index_chat_threads_packageName_lastPostedAt\n" +
                    "ON chat_threads(packageName, lastPostedAt)",
            )
            // Builds one summary per thread. The join keeps each row whose postedAt equals its
            // thread's maximum. The preview is the first 160 characters of a non-blank body, or
            // else the title, and messageCount counts every row of that thread. If several rows
            // share the latest postedAt, each is inserted and INSERT OR REPLACE leaves one. Rows
            // with a blank threadKey get no summary.
            db.execSQL(
                "INSERT OR REPLACE INTO chat_threads\n" +
                    "  (packageName, threadKey, title, isGroup, preview, lastPostedAt, messageCount, iconPath)\n" +
                    "SELECT\n" +
                    "  n.packageName,\n" +
                    "  n.threadKey,\n" +
                    "  n.title,\n" +
                    "  n.isGroup,\n" +
                    "  CASE WHEN LENGTH(TRIM(n.body)) > 0 THEN substr(n.body, 1, 160) ELSE n.title END,\n" +
                    "  n.postedAt,\n" +
                    "  (\n" +
                    "    SELECT COUNT(*) FROM notifications x\n" +
                    "    WHERE x.packageName = n.packageName AND x.threadKey = n.threadKey\n" +
                    "  ),\n" +
                    "  n.iconPath\n" +
                    "FROM notifications n\n" +
                    "INNER JOIN (\n" +
                    "  SELECT packageName, threadKey, MAX(postedAt) AS maxAt\n" +
                    "  FROM notifications\n" +
                    "  WHERE threadKey IS NOT NULL AND LENGTH(TRIM(threadKey)) > 0\n" +
                    "  GROUP BY packageName, threadKey\n" +
                    ") latest\n" +
                    "  ON latest.packageName = n.packageName\n" +
                    " AND latest.threadKey = n.threadKey\n" +
                    " AND latest.maxAt = n.postedAt\n" +
                    "WHERE n.threadKey IS NOT NULL AND LENGTH(TRIM(n.threadKey)) > 0",
            )
        }
    }

    /** Unread counts stored per app and chat. */
    val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Existing threads get a zero read cursor, which countNewerInThread treats as never
            // viewed.
            db.execSQL(
                "ALTER TABLE chat_threads ADD COLUMN lastViewedMessageId INTEGER NOT NULL DEFAULT 0",
            )
            db.execSQL(
                "ALTER TABLE chat_threads ADD COLUMN lastViewedPostedAt INTEGER NOT NULL DEFAULT 0",
            )
            db.execSQL(
                "ALTER TABLE chat_threads ADD COLUMN unreadCount INTEGER NOT NULL DEFAULT 0",
            )
            db.execSQL(
                "ALTER TABLE apps ADD COLUMN unreadCount INTEGER NOT NULL DEFAULT 0",
            )
            // Treats every stored message as unread; for example a thread with messageCount 12
            // starts at unreadCount 12.
            db.execSQL("UPDATE chat_threads SET unreadCount = messageCount")
            // Each app's unreadCount is the sum over its threads, e.g. 3 + 5 gives 8; IFNULL turns
            // the NULL that SUM returns for an app without threads into 0.
            db.execSQL(
                "UPDATE apps SET unreadCount = IFNULL((\n" +
                    "  SELECT SUM(t.unreadCount) FROM chat_threads t\n" +
                    "  WHERE t.packageName = apps.packageName\n" +
                    "), 0)",
            )
        }
    }

    /**
     * The steps are in version order, each from n to n+1, so Room can chain them from 3 up to 8.
     */
    val ALL: Array<Migration> = arrayOf(
        MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8,
    )
}
