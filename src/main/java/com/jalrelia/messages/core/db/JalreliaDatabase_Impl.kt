/*
 * Builds and opens the SQLite database behind the messaging data layer through Room, which holds
 * six tables: notifications, apps, search history, user categories, category-to-app links and chat
 * threads. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and
 * validates that schema at version 8, then hands it to the configured SQLite factory. onOpen
 * switches on foreign-key enforcement, and the cascading delete on category links relies on that.
 * The invalidation tracker and clearAllTables cover the same six tables. Each DAO accessor returns
 * one lazily created instance bound to this database.
 */
package com.jalrelia.messages.core.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase.Callback
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Concrete JalreliaDatabase whose schema DDL, validation rules and DAO instances must stay in
 * step: a change to a table here has to be made in createAllTables, dropAllTables,
 * onValidateSchema, the invalidation tracker and clearAllTables together, or opening an existing
 * database fails validation.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL", "DEPRECATION_ERROR")
public class JalreliaDatabase_Impl : JalreliaDatabase() {
  /**
   * Each DAO is built on its first request and the same instance is returned afterwards, so DAOs
   * are created only for the features actually used; the four lazies below follow the same
   * pattern.
   */
  private val _notificationDao: Lazy<NotificationDao> = lazy {
    NotificationDao_Impl(this)
  }

  private val _appDao: Lazy<AppDao> = lazy {
    AppDao_Impl(this)
  }

  private val _searchHistoryDao: Lazy<SearchHistoryDao> = lazy {
    SearchHistoryDao_Impl(this)
  }

  private val _userCategoryDao: Lazy<UserCategoryDao> = lazy {
    UserCategoryDao_Impl(this)
  }

  private val _chatThreadDao: Lazy<ChatThreadDao> = lazy {
    ChatThreadDao_Impl(this)
  }

  /**
   * Returns the open helper that Room uses for every connection; nothing is opened here, and the
   * delegate callbacks run only when the helper first opens the file.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 8 is the schema version: when the stored database has another version, the helper runs
    // the migration path instead of createAllTables, then calls onValidateSchema; the two hash
    // strings passed after the delegate are the identity hashes compared against
    // room_master_table.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(8) {
      // Runs only for a brand-new database file; IF NOT EXISTS keeps each statement harmless if a
      // table or index already exists.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Booleans such as isDeleted, isFavorite, isGroup and hasMedia are stored as NOT NULL
        // INTEGER, and the columns declared without NOT NULL (notificationKey, contactKey,
        // threadKey and others) are the nullable ones that onValidateSchema expects as notNull
        // false.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `notificationKey` TEXT, `postedAt` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `contactKey` TEXT, `conversationId` TEXT, `isGroup` INTEGER NOT NULL, `senderName` TEXT, `hasMedia` INTEGER NOT NULL, `extrasJson` TEXT, `iconPath` TEXT, `imagePath` TEXT, `threadKey` TEXT)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_packageName` ON `notifications` (`packageName`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_postedAt` ON `notifications` (`postedAt`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_notificationKey` ON `notifications` (`notificationKey`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_isFavorite` ON `notifications` (`isFavorite`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_threadKey` ON `notifications` (`threadKey`)")
        // Composite index whose column order matters: it can serve lookups that fix packageName
        // and threadKey and then range or sort on postedAt, while its leading packageName column
        // overlaps the single-column packageName index above.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_packageName_threadKey_postedAt` ON `notifications` (`packageName`, `threadKey`, `postedAt`)")
        // Apps are keyed by packageName alone, so a second row for the same package replaces or
        // conflicts with the first rather than adding a duplicate.
        db.execSQL("CREATE TABLE IF NOT EXISTS `apps` (`packageName` TEXT NOT NULL, `displayName` TEXT NOT NULL, `category` TEXT NOT NULL, `blacklisted` INTEGER NOT NULL, `lastNotificationAt` INTEGER NOT NULL, `notificationCount` INTEGER NOT NULL, `lastMessagePreview` TEXT NOT NULL, `unreadCount` INTEGER NOT NULL, PRIMARY KEY(`packageName`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_category_apps` (`categoryId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, PRIMARY KEY(`categoryId`, `packageName`), FOREIGN KEY(`categoryId`) REFERENCES `user_categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_category_apps_packageName` ON `user_category_apps` (`packageName`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_category_apps_categoryId` ON `user_category_apps` (`categoryId`)")
        // A chat thread is identified by the pair of packageName and threadKey, so equal thread
        // keys from different apps remain separate rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_threads` (`packageName` TEXT NOT NULL, `threadKey` TEXT NOT NULL, `title` TEXT NOT NULL, `isGroup` INTEGER NOT NULL, `preview` TEXT NOT NULL, `lastPostedAt` INTEGER NOT NULL, `messageCount` INTEGER NOT NULL, `iconPath` TEXT, `lastViewedMessageId` INTEGER NOT NULL, `lastViewedPostedAt` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, PRIMARY KEY(`packageName`, `threadKey`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_threads_packageName` ON `chat_threads` (`packageName`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_threads_packageName_lastPostedAt` ON `chat_threads` (`packageName`, `lastPostedAt`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the schema identity hash in the fixed row 42; on later opens the helper reads
        // this row and compares it with the expected hash to detect a schema that changed without
        // a version bump.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c58ac6378747571a03bba6f57eb3b9bf')")
      }

      // Called when the helper falls back to a destructive rebuild; it drops only the six data
      // tables, and createAllTables then recreates them.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `notifications`")
        db.execSQL("DROP TABLE IF EXISTS `apps`")
        db.execSQL("DROP TABLE IF EXISTS `search_history`")
        db.execSQL("DROP TABLE IF EXISTS `user_categories`")
        db.execSQL("DROP TABLE IF EXISTS `user_category_apps`")
        db.execSQL("DROP TABLE IF EXISTS `chat_threads`")
        // mCallbacks may be null when no callbacks were registered, so it is read once into a
        // local and checked before looping.
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // The tables already exist by now; this only forwards the creation event to registered
      // callbacks.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is set before any other work so that the tracker setup and the callbacks below
        // see an open database.
        mDatabase = db
        // SQLite leaves foreign-key enforcement off for each new connection, so it is switched on
        // here on every open; without it deleting a user category would leave its
        // user_category_apps rows behind.
        db.execSQL("PRAGMA foreign_keys = ON")
        // Sets up change tracking on this connection so observers of the six tables are notified
        // after writes.
        internalInitInvalidationTracker(db)
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Clears full-text-search sync triggers before migrations run so they cannot fire on
      // half-migrated tables; createAllTables defines no FTS table, so none of this schema's
      // tables depend on it.
      public override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
        dropFtsSyncTriggers(db)
      }

      // Nothing extra is needed after migration; validation runs separately through
      // onValidateSchema.
      public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
      }

      // Checks each table in turn by building the expected TableInfo and comparing it with what
      // TableInfo.read finds in the file; the first mismatch returns false with an Expected/Found
      // message, and true comes back only when all six tables match.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsNotifications: HashMap<String, Column> = HashMap<String, Column>(17)
        // Column arguments are name, SQL type, not-null flag, primary-key position and default
        // value; here id is a non-null INTEGER at key position 1, while a 0 position, as on the
        // columns below, marks a column outside the primary key.
        _columnsNotifications.put("id", Column("id", "INTEGER", true, 1, null, 1))
        _columnsNotifications.put("packageName", Column("packageName", "TEXT", true, 0, null, 1))
        _columnsNotifications.put("title", Column("title", "TEXT", true, 0, null, 1))
        _columnsNotifications.put("body", Column("body", "TEXT", true, 0, null, 1))
        _columnsNotifications.put("notificationKey", Column("notificationKey", "TEXT", false, 0, null, 1))
        _columnsNotifications.put("postedAt", Column("postedAt", "INTEGER", true, 0, null, 1))
        _columnsNotifications.put("isDeleted", Column("isDeleted", "INTEGER", true, 0, null, 1))
        _columnsNotifications.put("isFavorite", Column("isFavorite", "INTEGER", true, 0, null, 1))
        _columnsNotifications.put("contactKey", Column("contactKey", "TEXT", false, 0, null, 1))
        _columnsNotifications.put("conversationId", Column("conversationId", "TEXT", false, 0, null, 1))
        _columnsNotifications.put("isGroup", Column("isGroup", "INTEGER", true, 0, null, 1))
        _columnsNotifications.put("senderName", Column("senderName", "TEXT", false, 0, null, 1))
        _columnsNotifications.put("hasMedia", Column("hasMedia", "INTEGER", true, 0, null, 1))
        _columnsNotifications.put("extrasJson", Column("extrasJson", "TEXT", false, 0, null, 1))
        _columnsNotifications.put("iconPath", Column("iconPath", "TEXT", false, 0, null, 1))
        _columnsNotifications.put("imagePath", Column("imagePath", "TEXT", false, 0, null, 1))
        _columnsNotifications.put("threadKey", Column("threadKey", "TEXT", false, 0, null, 1))
        // The expected sets must list exactly what the DDL creates, so notifications declares no
        // foreign keys and all six of its non-unique ascending indices.
        val _foreignKeysNotifications: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
        val _indicesNotifications: HashSet<Index> = HashSet<Index>(6)
        _indicesNotifications.add(Index("index_notifications_packageName", false,
            listOf("packageName"), listOf("ASC")))
        _indicesNotifications.add(Index("index_notifications_postedAt", false,
            listOf("postedAt"), listOf("ASC")))
        _indicesNotifications.add(Index("index_notifications_notificationKey", false,
            listOf("notificationKey"), listOf("ASC")))
        _indicesNotifications.add(Index("index_notifications_isFavorite", false,
            listOf("isFavorite"), listOf("ASC")))
        _indicesNotifications.add(Index("index_notifications_threadKey", false,
            listOf("threadKey"), listOf("ASC")))
        _indicesNotifications.add(Index("index_notifications_packageName_threadKey_postedAt",
            false, listOf("packageName", "threadKey", "postedAt"), listOf("ASC", "ASC", "ASC")))
        val _infoNotifications: TableInfo = TableInfo("notifications", _columnsNotifications,
            _foreignKeysNotifications, _indicesNotifications)
        val _existingNotifications: TableInfo = TableInfo.read(db, "notifications")
        // Equality covers the table name, columns, foreign keys and indices, so a missing index or
        // a changed nullability alone is enough to fail validation.
        if (!_infoNotifications.equals(_existingNotifications)) {
          // The message names the table and its entity class and prints both descriptions, so a
          // failed open shows exactly which part of the schema differs.
          return RoomOpenHelper.ValidationResult(false, """
              |notifications(com.jalrelia.messages.core.db.NotificationEntity).
              | Expected:
              |""".trimMargin() + _infoNotifications + """
              |
              | Found:
              |""".trimMargin() + _existingNotifications)
        }
        // apps has a single-column key at position 1 and no foreign keys or indices, matching its
        // CREATE TABLE statement.
        val _columnsApps: HashMap<String, Column> = HashMap<String, Column>(8)
        _columnsApps.put("packageName", Column("packageName", "TEXT", true, 1, null, 1))
        _columnsApps.put("displayName", Column("displayName", "TEXT", true, 0, null, 1))
        _columnsApps.put("category", Column("category", "TEXT", true, 0, null, 1))
        _columnsApps.put("blacklisted", Column("blacklisted", "INTEGER", true, 0, null, 1))
        _columnsApps.put("lastNotificationAt", Column("lastNotificationAt", "INTEGER", true, 0, null, 1))
        _columnsApps.put("notificationCount", Column("notificationCount", "INTEGER", true, 0, null, 1))
        _columnsApps.put("lastMessagePreview", Column("lastMessagePreview", "TEXT", true, 0, null, 1))
        _columnsApps.put("unreadCount", Column("unreadCount", "INTEGER", true, 0, null, 1))
        val _foreignKeysApps: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
        val _indicesApps: HashSet<Index> = HashSet<Index>(0)
        val _infoApps: TableInfo = TableInfo("apps", _columnsApps, _foreignKeysApps, _indicesApps)
        val _existingApps: TableInfo = TableInfo.read(db, "apps")
        if (!_infoApps.equals(_existingApps)) {
          return RoomOpenHelper.ValidationResult(false, """
              |apps(com.jalrelia.messages.core.db.AppEntity).
              | Expected:
              |""".trimMargin() + _infoApps + """
              |
              | Found:
              |""".trimMargin() + _existingApps)
        }
        // search_history expects only its three columns, with no indices, since none are created
        // for it.
        val _columnsSearchHistory: HashMap<String, Column> = HashMap<String, Column>(3)
        _columnsSearchHistory.put("id", Column("id", "INTEGER", true, 1, null, 1))
        _columnsSearchHistory.put("keyword", Column("keyword", "TEXT", true, 0, null, 1))
        _columnsSearchHistory.put("timestamp", Column("timestamp", "INTEGER", true, 0, null, 1))
        val _foreignKeysSearchHistory: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
        val _indicesSearchHistory: HashSet<Index> = HashSet<Index>(0)
        val _infoSearchHistory: TableInfo = TableInfo("search_history", _columnsSearchHistory,
            _foreignKeysSearchHistory, _indicesSearchHistory)
        val _existingSearchHistory: TableInfo = TableInfo.read(db, "search_history")
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return RoomOpenHelper.ValidationResult(false, """
              |search_history(com.jalrelia.messages.core.db.SearchHistoryEntity).
              | Expected:
              |""".trimMargin() + _infoSearchHistory + """
              |
              | Found:
              |""".trimMargin() + _existingSearchHistory)
        }
        // user_categories is the parent of the category links, and its id column is the key they
        // reference.
        val _columnsUserCategories: HashMap<String, Column> = HashMap<String, Column>(4)
        _columnsUserCategories.put("id", Column("id", "INTEGER", true, 1, null, 1))
        _columnsUserCategories.put("name", Column("name", "TEXT", true, 0, null, 1))
        _columnsUserCategories.put("createdAt", Column("createdAt", "INTEGER", true, 0, null, 1))
        _columnsUserCategories.put("sortOrder", Column("sortOrder", "INTEGER", true, 0, null, 1))
        val _foreignKeysUserCategories: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
        val _indicesUserCategories: HashSet<Index> = HashSet<Index>(0)
        val _infoUserCategories: TableInfo = TableInfo("user_categories", _columnsUserCategories,
            _foreignKeysUserCategories, _indicesUserCategories)
        val _existingUserCategories: TableInfo = TableInfo.read(db, "user_categories")
        if (!_infoUserCategories.equals(_existingUserCategories)) {
          return RoomOpenHelper.ValidationResult(false, """
              |user_categories(com.jalrelia.messages.core.db.UserCategoryEntity).
              | Expected:
              |""".trimMargin() + _infoUserCategories + """
              |
              | Found:
              |""".trimMargin() + _existingUserCategories)
        }
        val _columnsUserCategoryApps: HashMap<String, Column> = HashMap<String, Column>(2)
        _columnsUserCategoryApps.put("categoryId", Column("categoryId", "INTEGER", true, 1, null, 1))
        // Key positions 1 for categoryId and 2 for packageName reproduce the PRIMARY
        // KEY(categoryId, packageName) order; swapping them would fail validation.
        _columnsUserCategoryApps.put("packageName", Column("packageName", "TEXT", true, 2, null, 1))
        val _foreignKeysUserCategoryApps: HashSet<ForeignKey> = HashSet<ForeignKey>(1)
        // Arguments are the referenced table, the delete action, the update action, the child
        // columns and the parent columns, matching ON DELETE CASCADE and ON UPDATE NO ACTION in
        // the DDL.
        _foreignKeysUserCategoryApps.add(ForeignKey("user_categories", "CASCADE",
            "NO ACTION", listOf("categoryId"), listOf("id")))
        val _indicesUserCategoryApps: HashSet<Index> = HashSet<Index>(2)
        _indicesUserCategoryApps.add(Index("index_user_category_apps_packageName", false,
            listOf("packageName"), listOf("ASC")))
        _indicesUserCategoryApps.add(Index("index_user_category_apps_categoryId", false,
            listOf("categoryId"), listOf("ASC")))
        val _infoUserCategoryApps: TableInfo = TableInfo("user_category_apps",
            _columnsUserCategoryApps, _foreignKeysUserCategoryApps, _indicesUserCategoryApps)
        val _existingUserCategoryApps: TableInfo = TableInfo.read(db, "user_category_apps")
        if (!_infoUserCategoryApps.equals(_existingUserCategoryApps)) {
          return RoomOpenHelper.ValidationResult(false, """
              |user_category_apps(com.jalrelia.messages.core.db.UserCategoryAppEntity).
              | Expected:
              |""".trimMargin() + _infoUserCategoryApps + """
              |
              | Found:
              |""".trimMargin() + _existingUserCategoryApps)
        }
        // chat_threads expects packageName and threadKey at key positions 1 and 2, with iconPath
        // the only nullable column.
        val _columnsChatThreads: HashMap<String, Column> = HashMap<String, Column>(11)
        _columnsChatThreads.put("packageName", Column("packageName", "TEXT", true, 1, null, 1))
        _columnsChatThreads.put("threadKey", Column("threadKey", "TEXT", true, 2, null, 1))
        _columnsChatThreads.put("title", Column("title", "TEXT", true, 0, null, 1))
        _columnsChatThreads.put("isGroup", Column("isGroup", "INTEGER", true, 0, null, 1))
        _columnsChatThreads.put("preview", Column("preview", "TEXT", true, 0, null, 1))
        _columnsChatThreads.put("lastPostedAt", Column("lastPostedAt", "INTEGER", true, 0, null, 1))
        _columnsChatThreads.put("messageCount", Column("messageCount", "INTEGER", true, 0, null, 1))
        _columnsChatThreads.put("iconPath", Column("iconPath", "TEXT", false, 0, null, 1))
        _columnsChatThreads.put("lastViewedMessageId", Column("lastViewedMessageId", "INTEGER", true, 0, null, 1))
        _columnsChatThreads.put("lastViewedPostedAt", Column("lastViewedPostedAt", "INTEGER", true, 0, null, 1))
        _columnsChatThreads.put("unreadCount", Column("unreadCount", "INTEGER", true, 0, null, 1))
        val _foreignKeysChatThreads: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
        val _indicesChatThreads: HashSet<Index> = HashSet<Index>(2)
        _indicesChatThreads.add(Index("index_chat_threads_packageName", false,
            listOf("packageName"), listOf("ASC")))
        _indicesChatThreads.add(Index("index_chat_threads_packageName_lastPostedAt", false,
            listOf("packageName", "lastPostedAt"), listOf("ASC", "ASC")))
        val _infoChatThreads: TableInfo = TableInfo("chat_threads", _columnsChatThreads,
            _foreignKeysChatThreads, _indicesChatThreads)
        val _existingChatThreads: TableInfo = TableInfo.read(db, "chat_threads")
        if (!_infoChatThreads.equals(_existingChatThreads)) {
          return RoomOpenHelper.ValidationResult(false, """
              |chat_threads(com.jalrelia.messages.core.db.ChatThreadEntity).
              | Expected:
              |""".trimMargin() + _infoChatThreads + """
              |
              | Found:
              |""".trimMargin() + _existingChatThreads)
        }
        // Reached only after all six table comparisons succeed.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "c58ac6378747571a03bba6f57eb3b9bf", "eab3ada5945e3babd452e415fc26e350")
    // The name comes straight from the Room configuration; both flags are passed as false, which
    // leaves the helper's backup-directory and data-loss-on-recovery options off.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    // The !! throws if the configuration carries no SQLite open-helper factory, so a database
    // cannot be built without one.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * The two empty maps mean there are no shadow tables and no views to track, and every table in
   * the schema is listed so that writes to any of them reach observers.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      HashMap<String, String>(0), HashMap<String, Set<String>>(0), "notifications", "apps",
      "search_history", "user_categories", "user_category_apps", "chat_threads")

  /**
   * Empties every table while keeping the schema; the assertion throws if called on the main
   * thread, since the deletes and VACUUM below block.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase =
        super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Defers foreign-key checks until commit, so the order of the deletes cannot trip the
      // user_category_apps constraint partway through the transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `notifications`")
      _db.execSQL("DELETE FROM `apps`")
      _db.execSQL("DELETE FROM `search_history`")
      _db.execSQL("DELETE FROM `user_categories`")
      _db.execSQL("DELETE FROM `user_category_apps`")
      _db.execSQL("DELETE FROM `chat_threads`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs after endTransaction even when a delete threw: the full WAL checkpoint moves pending
      // pages into the main file, and VACUUM runs only when no outer transaction is still open,
      // because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation needs, so Room can
   * check them against the converters supplied when the database is built.
   */
  public override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(NotificationDao::class.java, NotificationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AppDao::class.java, AppDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SearchHistoryDao::class.java,
        SearchHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserCategoryDao::class.java, UserCategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChatThreadDao::class.java, ChatThreadDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so this set is always empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations exist, so a change of version depends on migrations supplied in the
   * database configuration or on a destructive fallback.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      MutableList<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns its lazy DAO, so repeated calls return the same instance that is bound
   * to this database.
   */
  public override fun notifications(): NotificationDao = _notificationDao.value

  public override fun apps(): AppDao = _appDao.value

  public override fun searchHistory(): SearchHistoryDao = _searchHistoryDao.value

  public override fun userCategories(): UserCategoryDao = _userCategoryDao.value

  public override fun chatThreads(): ChatThreadDao = _chatThreadDao.value
}
