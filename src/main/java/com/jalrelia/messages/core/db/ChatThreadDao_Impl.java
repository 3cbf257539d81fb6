/*
 * Stores and reads chat thread rows in the chat_threads table through the RoomDatabase given to
 * the constructor. Each write is a suspending method that hands a Callable to
 * CoroutinesRoom.execute with the transaction flag set. Inside, it wraps one statement in
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception rolls the change
 * back. Reads take three shapes: one-shot suspending lookups that release their query after one
 * run, Flows that rerun the same bound query whenever chat_threads changes, and a paging source
 * over one package's threads. Each row read is mapped to a ChatThreadEntity by column name, with
 * isGroup kept as 0/1 and iconPath the only column given a null check.
 */
package com.jalrelia.messages.core.db;

import androidx.room.util.CursorUtil;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.room.CoroutinesRoom;

import androidx.room.util.DBUtil;

import androidx.paging.PagingSource;


import androidx.room.paging.LimitOffsetPagingSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatThreadDao_Impl implements ChatThreadDao {
  // Database that runs every statement and query here and owns the transactions each write begins
  // and ends.
  private final RoomDatabase __db;

  // Insert adapter built once in the constructor and reused by every upsert; it supplies the
  // INSERT OR REPLACE text and binds an entity's eleven fields.
  private final EntityInsertionAdapter __insertionAdapterOfChatThreadEntity;

  // Shared update statement: each use acquires it, binds all five arguments and must release it in
  // a finally so a later call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastViewed;

  // Deletes one thread picked by package name and thread key; a pair with no row deletes nothing
  // and raises no error.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Deletes every thread belonging to one package, leaving other packages' threads in place.
  private final SharedSQLiteStatement __preparedStmtOfClearPackage;

  // Deletes the whole table; it has no arguments to bind.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Builds all statement holders up front; none of them touches the database until a method
  // acquires or inserts through it.
  public ChatThreadDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatThreadEntity = new EntityInsertionAdapter<ChatThreadEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means an insert that collides with an existing row on a key or unique
        // constraint overwrites that row instead of failing, which is what lets upsert be called
        // repeatedly for the same thread.
        return "INSERT OR REPLACE INTO `chat_threads` (`packageName`,`threadKey`,`title`,`isGroup`,`preview`,`lastPostedAt`,`messageCount`,`iconPath`,`lastViewedMessageId`,`lastViewedPostedAt`,`unreadCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatThreadEntity entity) {
        // Placeholder numbers follow the column list in createQuery, from 1 for packageName to 11
        // for unreadCount; reordering one side without the other would store values in the wrong
        // columns.
        statement.bindString(1, entity.getPackageName());
        statement.bindString(2, entity.getThreadKey());
        statement.bindString(3, entity.getTitle());
        // isGroup is stored as an integer, true as 1 and false as 0; the readers below turn any
        // nonzero value back into true.
        final int _tmp = entity.isGroup() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindString(5, entity.getPreview());
        statement.bindLong(6, entity.getLastPostedAt());
        statement.bindLong(7, entity.getMessageCount());
        // iconPath may be absent, so it is written as SQL NULL instead of being bound as a string.
        if (entity.getIconPath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIconPath());
        }
        statement.bindLong(9, entity.getLastViewedMessageId());
        statement.bindLong(10, entity.getLastViewedPostedAt());
        statement.bindLong(11, entity.getUnreadCount());
      }
    };
    // Overwrites only the three read-state columns of one thread; title, preview, message count
    // and lastPostedAt keep their values.
    this.__preparedStmtOfUpdateLastViewed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE chat_threads\n"
                + "        SET lastViewedMessageId = ?,\n"
                + "            lastViewedPostedAt = ?,\n"
                + "            unreadCount = ?\n"
                + "        WHERE packageName = ? AND threadKey = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM chat_threads\n"
                + "        WHERE packageName = ? AND threadKey = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfClearPackage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chat_threads WHERE packageName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chat_threads";
        return _query;
      }
    };
  }

  // Runs the insert inside a transaction on the callback helper; the returned Object is the
  // suspending result, completed with Unit.
  @Override
  public Object upsert(final ChatThreadEntity thread, final Continuation $completion) {
    // The true flag runs the Callable on Room's transaction executor; the explicit begin and end
    // inside still decide commit or rollback.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatThreadEntity.insert(thread);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Records what the user last saw in a thread together with its new unread count, without
  // inserting the thread if it is missing.
  @Override
  public Object updateLastViewed(final String packageName, final String threadKey,
      final long messageId, final long postedAt, final int unreadCount,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Arguments are bound before the transaction opens, in the query's order: the three new
        // values first, then package name and thread key for the WHERE clause.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastViewed.acquire();
        _stmt.bindLong(1, messageId);
        _stmt.bindLong(2, postedAt);
        _stmt.bindLong(3, unreadCount);
        _stmt.bindString(4, packageName);
        _stmt.bindString(5, threadKey);
        // The outer finally returns the statement to its holder even when the update or the
        // transaction calls throw, so later calls can acquire it again.
        try {
          __db.beginTransaction();
          try {
            // If no row matches the package and thread key, nothing changes and no error is
            // raised.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateLastViewed.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String packageName, final String threadKey,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Package name fills the first placeholder and thread key the second, matching the WHERE
        // clause order.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindString(1, packageName);
        _stmt.bindString(2, threadKey);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released after the transaction has ended, whether it committed or not.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearPackage(final String packageName, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Only the package name is bound; every thread of that package is removed by this single
        // statement, so the deletion is all or nothing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPackage.acquire();
        _stmt.bindString(1, packageName);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearPackage.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // No binding is needed because the delete has no WHERE clause.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow observeLimited(final String packageName, final int limit) {
    // Newest threads come first by lastPostedAt. In SQLite a negative LIMIT means no upper bound,
    // so limit 20 gives at most the 20 newest threads of the package while limit -1 gives all of
    // them.
    final String _sql = "\n"
            + "        SELECT * FROM chat_threads\n"
            + "        WHERE packageName = ?\n"
            + "        ORDER BY lastPostedAt DESC\n"
            + "        LIMIT ?\n"
            + "        ";
    // Arguments are bound once here, so every later emission of the Flow reruns the query with the
    // same package and limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // The false flag runs the query outside a transaction; the table array is what the Flow
    // watches, so any write to chat_threads, including the writes in this class, triggers a fresh
    // query and emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"chat_threads"}, new Callable<List<ChatThreadEntity>>() {
      @Override
      @NonNull
      public List<ChatThreadEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the mapping does not depend on
          // the column order of SELECT *; a missing column throws.
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "threadKey");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfLastPostedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPostedAt");
          final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfLastViewedMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastViewedMessageId");
          final int _cursorIndexOfLastViewedPostedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastViewedPostedAt");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          // Sized to the row count so the list never grows; no matching rows yields an empty list,
          // never null.
          final List<ChatThreadEntity> _result = new ArrayList<ChatThreadEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatThreadEntity _item;
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpThreadKey;
            _tmpThreadKey = _cursor.getString(_cursorIndexOfThreadKey);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpIsGroup;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp != 0;
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final long _tmpLastPostedAt;
            _tmpLastPostedAt = _cursor.getLong(_cursorIndexOfLastPostedAt);
            final int _tmpMessageCount;
            _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
            final String _tmpIconPath;
            // A NULL icon path becomes null; every other column is read directly without a null
            // check.
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final long _tmpLastViewedMessageId;
            _tmpLastViewedMessageId = _cursor.getLong(_cursorIndexOfLastViewedMessageId);
            final long _tmpLastViewedPostedAt;
            _tmpLastViewedPostedAt = _cursor.getLong(_cursorIndexOfLastViewedPostedAt);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _item = new ChatThreadEntity(_tmpPackageName,_tmpThreadKey,_tmpTitle,_tmpIsGroup,_tmpPreview,_tmpLastPostedAt,_tmpMessageCount,_tmpIconPath,_tmpLastViewedMessageId,_tmpLastViewedPostedAt,_tmpUnreadCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the bound statement must survive for the
          // next emission.
          _cursor.close();
        }
      }

      // The statement is released when this Callable is finalized rather than inside call, because
      // the Flow reuses it on every invalidation.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow observeCount(final String packageName) {
    // COUNT(*) always returns one row, 0 for a package with no threads, so the else branch below
    // is only a fallback.
    final String _sql = "SELECT COUNT(*) FROM chat_threads WHERE packageName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    // Emits a new count after each change to chat_threads, even changes that touch other packages.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"chat_threads"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object sumUnreadForPackage(final String packageName, final Continuation $completion) {
    // SUM over no matching rows is NULL in SQL; IFNULL turns it into 0. Example: three threads
    // with unreadCount 2, 0 and 5 give 7, and a package with no threads gives 0.
    final String _sql = "\n"
            + "        SELECT IFNULL(SUM(unreadCount), 0) FROM chat_threads\n"
            + "        WHERE packageName = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs outside a transaction and suspends the caller until the single read completes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // One-shot read, so the statement is released right after its only run, unlike the Flow
          // methods that release on finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final String packageName, final String threadKey,
      final Continuation $completion) {
    // LIMIT 1 stops after the first match; when no thread has this package and key, the method
    // resolves to null.
    final String _sql = "\n"
            + "        SELECT * FROM chat_threads\n"
            + "        WHERE packageName = ? AND threadKey = ?\n"
            + "        LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    _argIndex = 2;
    _statement.bindString(_argIndex, threadKey);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatThreadEntity>() {
      @Override
      @Nullable
      public ChatThreadEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "threadKey");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfLastPostedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPostedAt");
          final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfLastViewedMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastViewedMessageId");
          final int _cursorIndexOfLastViewedPostedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastViewedPostedAt");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final ChatThreadEntity _result;
          // The same column mapping as observeLimited, applied to at most one row.
          if (_cursor.moveToFirst()) {
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpThreadKey;
            _tmpThreadKey = _cursor.getString(_cursorIndexOfThreadKey);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpIsGroup;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp != 0;
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final long _tmpLastPostedAt;
            _tmpLastPostedAt = _cursor.getLong(_cursorIndexOfLastPostedAt);
            final int _tmpMessageCount;
            _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final long _tmpLastViewedMessageId;
            _tmpLastViewedMessageId = _cursor.getLong(_cursorIndexOfLastViewedMessageId);
            final long _tmpLastViewedPostedAt;
            _tmpLastViewedPostedAt = _cursor.getLong(_cursorIndexOfLastViewedPostedAt);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _result = new ChatThreadEntity(_tmpPackageName,_tmpThreadKey,_tmpTitle,_tmpIsGroup,_tmpPreview,_tmpLastPostedAt,_tmpMessageCount,_tmpIconPath,_tmpLastViewedMessageId,_tmpLastViewedPostedAt,_tmpUnreadCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released with the cursor because this lookup never runs a second time.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow observeThread(final String packageName, final String threadKey) {
    // Same lookup as get, but kept live: the Flow reruns it after every change to chat_threads,
    // emitting null while the thread is absent or after it is deleted.
    final String _sql = "\n"
            + "        SELECT * FROM chat_threads\n"
            + "        WHERE packageName = ? AND threadKey = ?\n"
            + "        LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    _argIndex = 2;
    _statement.bindString(_argIndex, threadKey);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"chat_threads"}, new Callable<ChatThreadEntity>() {
      @Override
      @Nullable
      public ChatThreadEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "threadKey");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfLastPostedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPostedAt");
          final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfLastViewedMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastViewedMessageId");
          final int _cursorIndexOfLastViewedPostedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastViewedPostedAt");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final ChatThreadEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpThreadKey;
            _tmpThreadKey = _cursor.getString(_cursorIndexOfThreadKey);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpIsGroup;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp != 0;
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final long _tmpLastPostedAt;
            _tmpLastPostedAt = _cursor.getLong(_cursorIndexOfLastPostedAt);
            final int _tmpMessageCount;
            _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final long _tmpLastViewedMessageId;
            _tmpLastViewedMessageId = _cursor.getLong(_cursorIndexOfLastViewedMessageId);
            final long _tmpLastViewedPostedAt;
            _tmpLastViewedPostedAt = _cursor.getLong(_cursorIndexOfLastViewedPostedAt);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _result = new ChatThreadEntity(_tmpPackageName,_tmpThreadKey,_tmpTitle,_tmpIsGroup,_tmpPreview,_tmpLastPostedAt,_tmpMessageCount,_tmpIconPath,_tmpLastViewedMessageId,_tmpLastViewedPostedAt,_tmpUnreadCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only when the Callable is finalized, for the same reuse reason as
        // observeLimited.
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource pagingByPackage(final String packageName) {
    // No LIMIT in the SQL: LimitOffsetPagingSource adds limit and offset for each page itself and
    // invalidates the source when chat_threads changes.
    final String _sql = "\n"
            + "        SELECT * FROM chat_threads\n"
            + "        WHERE packageName = ?\n"
            + "        ORDER BY lastPostedAt DESC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    // The table name passed here is the one whose changes make the paging source reload.
    return new LimitOffsetPagingSource(_statement, __db, "chat_threads") {
      @Override
      @NonNull
      public List<ChatThreadEntity> convertRows(@NonNull final Cursor cursor) {
        // Maps only the rows of one loaded page with the same column rules as the other readers;
        // no close happens here.
        final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
        final int _cursorIndexOfThreadKey = CursorUtil.getColumnIndexOrThrow(cursor, "threadKey");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(cursor, "isGroup");
        final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
        final int _cursorIndexOfLastPostedAt = CursorUtil.getColumnIndexOrThrow(cursor, "lastPostedAt");
        final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(cursor, "messageCount");
        final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(cursor, "iconPath");
        final int _cursorIndexOfLastViewedMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "lastViewedMessageId");
        final int _cursorIndexOfLastViewedPostedAt = CursorUtil.getColumnIndexOrThrow(cursor, "lastViewedPostedAt");
        final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
        final List<ChatThreadEntity> _result = new ArrayList<ChatThreadEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final ChatThreadEntity _item;
          final String _tmpPackageName;
          _tmpPackageName = cursor.getString(_cursorIndexOfPackageName);
          final String _tmpThreadKey;
          _tmpThreadKey = cursor.getString(_cursorIndexOfThreadKey);
          final String _tmpTitle;
          _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          final boolean _tmpIsGroup;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsGroup);
          _tmpIsGroup = _tmp != 0;
          final String _tmpPreview;
          _tmpPreview = cursor.getString(_cursorIndexOfPreview);
          final long _tmpLastPostedAt;
          _tmpLastPostedAt = cursor.getLong(_cursorIndexOfLastPostedAt);
          final int _tmpMessageCount;
          _tmpMessageCount = cursor.getInt(_cursorIndexOfMessageCount);
          final String _tmpIconPath;
          if (cursor.isNull(_cursorIndexOfIconPath)) {
            _tmpIconPath = null;
          } else {
            _tmpIconPath = cursor.getString(_cursorIndexOfIconPath);
          }
          final long _tmpLastViewedMessageId;
          _tmpLastViewedMessageId = cursor.getLong(_cursorIndexOfLastViewedMessageId);
          final long _tmpLastViewedPostedAt;
          _tmpLastViewedPostedAt = cursor.getLong(_cursorIndexOfLastViewedPostedAt);
          final int _tmpUnreadCount;
          _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
          _item = new ChatThreadEntity(_tmpPackageName,_tmpThreadKey,_tmpTitle,_tmpIsGroup,_tmpPreview,_tmpLastPostedAt,_tmpMessageCount,_tmpIconPath,_tmpLastViewedMessageId,_tmpLastViewedPostedAt,_tmpUnreadCount);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // None of these queries needs a type converter, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
