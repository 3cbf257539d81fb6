package com.jalrelia.messages.core.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrelia.messages.core.model.AppCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of {@link AppDao}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDao_Impl implements AppDao {
  // The database every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppEntity> __insertionAdapterOfAppEntity;

  // One converter instance serves both binding and reading, so a category is written and matched
  // as the same string.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<AppEntity> __updateAdapterOfAppEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfSetBlacklisted;

  private final SharedSQLiteStatement __preparedStmtOfSetUnreadCount;

  public AppDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppEntity = new EntityInsertionAdapter<AppEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here must match the indexes in bindApp, which the update query shares.
        // OR REPLACE deletes a conflicting row and inserts the new one, so every column is
        // overwritten rather than merged.
        return "INSERT OR REPLACE INTO `apps` (`packageName`,`displayName`,`category`,`blacklisted`,`lastNotificationAt`,`notificationCount`,`lastMessagePreview`,`unreadCount`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppEntity entity) {
        bindApp(statement, entity);
      }
    };
    this.__updateAdapterOfAppEntity = new EntityDeletionOrUpdateAdapter<AppEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT throws on a constraint violation. When no row has the packageName, nothing
        // changes and nothing is thrown. Placeholder 9 is the WHERE key that follows the eight
        // bindApp values.
        return "UPDATE OR ABORT `apps` SET `packageName` = ?,`displayName` = ?,`category` = ?,`blacklisted` = ?,`lastNotificationAt` = ?,`notificationCount` = ?,`lastMessagePreview` = ?,`unreadCount` = ? WHERE `packageName` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppEntity entity) {
        bindApp(statement, entity);
        // Index 9 binds the same package name as index 1, so an update rewrites the key column
        // with its own value.
        statement.bindString(9, entity.getPackageName());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM apps";
      }
    };
    this.__preparedStmtOfSetBlacklisted = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE apps SET blacklisted = ? WHERE packageName = ?";
      }
    };
    this.__preparedStmtOfSetUnreadCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE apps SET unreadCount = ? WHERE packageName = ?";
      }
    };
  }

  // Indexes 1 to 8 follow the column list shared by the insert and update queries, so reordering
  // either query means reordering these binds. blacklisted is stored as 1 or 0.
  private void bindApp(final SupportSQLiteStatement statement, final AppEntity entity) {
    statement.bindString(1, entity.getPackageName());
    statement.bindString(2, entity.getDisplayName());
    statement.bindString(3, __converters.fromCategory(entity.getCategory()));
    statement.bindLong(4, entity.getBlacklisted() ? 1 : 0);
    statement.bindLong(5, entity.getLastNotificationAt());
    statement.bindLong(6, entity.getNotificationCount());
    statement.bindString(7, entity.getLastMessagePreview());
    statement.bindLong(8, entity.getUnreadCount());
  }

  private List<AppEntity> readApps(final Cursor _cursor) {
    // Indexes are resolved once by name before the loop and throw if the query lacks a column, so
    // every query read here must select all eight columns.
    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
    final int _cursorIndexOfBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "blacklisted");
    final int _cursorIndexOfLastNotificationAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNotificationAt");
    final int _cursorIndexOfNotificationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCount");
    final int _cursorIndexOfLastMessagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagePreview");
    final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
    // The cursor is not closed here; each caller closes it in its own finally. An empty cursor
    // gives an empty list.
    final List<AppEntity> _result = new ArrayList<AppEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // Any non-zero blacklisted value reads back as true.
      final AppCategory _tmpCategory = __converters.toCategory(_cursor.getString(_cursorIndexOfCategory));
      _result.add(new AppEntity(
          _cursor.getString(_cursorIndexOfPackageName),
          _cursor.getString(_cursorIndexOfDisplayName),
          _tmpCategory,
          _cursor.getInt(_cursorIndexOfBlacklisted) != 0,
          _cursor.getLong(_cursorIndexOfLastNotificationAt),
          _cursor.getInt(_cursorIndexOfNotificationCount),
          _cursor.getString(_cursorIndexOfLastMessagePreview),
          _cursor.getInt(_cursorIndexOfUnreadCount)));
    }
    return _result;
  }

  // Only changes to the listed tables re-run the query, so a query that reads another table must
  // name it or it will not re-emit. The statement is reused for every emission and released only
  // in finalize.
  private Flow<List<AppEntity>> observeApps(final RoomSQLiteQuery _statement, final String... tables) {
    return CoroutinesRoom.createFlow(__db, false, tables, new Callable<List<AppEntity>>() {
      @Override
      @NonNull
      public List<AppEntity> call() throws Exception {
        // Every emission runs a fresh query and cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readApps(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Args bind in order to placeholders 1..n. A String binds as text; anything else must be a
  // Number, so a null or a Boolean would throw at the cast.
  private Object runStatement(final SharedSQLiteStatement shared, final Object[] args,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is handed back in the outer finally, even when the update throws.
        final SupportSQLiteStatement _stmt = shared.acquire();
        for (int i = 0; i < args.length; i++) {
          final Object arg = args[i];
          if (arg instanceof String) {
            _stmt.bindString(i + 1, (String) arg);
          } else {
            _stmt.bindLong(i + 1, ((Number) arg).longValue());
          }
        }
        try {
          // If the update throws, setTransactionSuccessful is skipped and endTransaction rolls
          // back.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          shared.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<AppEntity>> observeAllApps() {
    // Newest notification first.
    return observeApps(RoomSQLiteQuery.acquire("SELECT * FROM apps ORDER BY lastNotificationAt DESC", 0), "apps");
  }

  @Override
  public Flow<List<AppEntity>> observeVisibleApps() {
    // "Visible" means not blacklisted and at least one notification. observeVisibleCount and
    // observeByCategory use the same filter, so their results agree.
    return observeApps(RoomSQLiteQuery.acquire("SELECT * FROM apps WHERE blacklisted = 0 AND notificationCount > 0 ORDER BY lastNotificationAt DESC", 0), "apps");
  }

  @Override
  public Object upsert(final AppEntity app, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppEntity.insert(app);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final AppEntity app, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // When no row has the app's packageName, this changes nothing and does not throw.
          __updateAdapterOfAppEntity.handle(app);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final String packageName, final Continuation<? super AppEntity> $completion) {
    // The statement is released in the finally below, so it serves exactly one execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM apps WHERE packageName = ? LIMIT 1", 1);
    _statement.bindString(1, packageName);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The cancellation signal lets a cancelled caller abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppEntity>() {
      @Override
      @Nullable
      public AppEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AppEntity> _rows = readApps(_cursor);
          // Yields null when no app has the package name.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return runStatement(__preparedStmtOfClearAll, new Object[0], $completion);
  }

  @Override
  public Flow<Integer> observeVisibleCount() {
    // COUNT(*) always returns one row; the 0 fallback covers only an empty cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM apps WHERE blacklisted = 0 AND notificationCount > 0", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"apps"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<AppEntity>> observeByCategory(final AppCategory category) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM apps WHERE blacklisted = 0 AND notificationCount > 0 AND category = ? ORDER BY lastNotificationAt DESC", 1);
    // The category is bound through the same converter that writes it, so matching depends on
    // fromCategory staying stable.
    _statement.bindString(1, __converters.fromCategory(category));
    return observeApps(_statement, "apps");
  }

  @Override
  public Flow<List<AppEntity>> observeByUserCategory(final long categoryId) {
    final String _sql = "\n"
            + "    SELECT * FROM apps\n"
            + "    WHERE blacklisted = 0 AND notificationCount > 0\n"
            + "      AND packageName IN (SELECT packageName FROM user_category_apps WHERE categoryId = ?)\n"
            + "    ORDER BY lastNotificationAt DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, categoryId);
    // Both tables are listed, so adding or removing a membership re-emits even when no app row
    // changes.
    return observeApps(_statement, "apps", "user_category_apps");
  }

  @Override
  public Object setBlacklisted(final String packageName, final boolean blacklisted,
      final Continuation<? super Unit> $completion) {
    // Stored as 1 or 0 to match how bindApp writes blacklisted.
    return runStatement(__preparedStmtOfSetBlacklisted, new Object[] {blacklisted ? 1 : 0, packageName}, $completion);
  }

  @Override
  public Object setUnreadCount(final String packageName, final int count,
      final Continuation<? super Unit> $completion) {
    // The boxed Integer is bound through Number.longValue in runStatement.
    return runStatement(__preparedStmtOfSetUnreadCount, new Object[] {count, packageName}, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Converters has a no-argument constructor, so it is created here rather than provided.
    return Collections.emptyList();
  }
}
