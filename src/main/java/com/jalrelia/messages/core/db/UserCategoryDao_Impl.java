/*
 * Implements the category DAO on a Room database that holds categories in user_categories and
 * (category, package) links in user_category_apps. Each write goes through CoroutinesRoom.execute
 * with its transaction flag set and opens its own transaction. It uses either an entity adapter or
 * a shared DELETE statement, which is acquired, bound, run and released around each use. One-shot
 * reads acquire a RoomSQLiteQuery, map the cursor into new objects and release both in finally.
 * The observe methods wrap the same mapping in CoroutinesRoom.createFlow, keyed on a table name,
 * so Room reruns the query after that table changes.
 */
package com.jalrelia.messages.core.db;

import androidx.room.util.CursorUtil;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.CoroutinesRoom;

import androidx.room.util.DBUtil;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The adapter fields are declared without type arguments, so calls on them are unchecked; this
 * annotation silences those warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCategoryDao_Impl implements UserCategoryDao {
  // Every adapter, shared statement and query below runs against this database, and every write
  // brackets its work with this database's beginTransaction and endTransaction.
  private final RoomDatabase __db;

  // Categories are inserted with OR ABORT, so a row whose id already exists makes the insert throw
  // instead of overwriting the stored category.
  private final EntityInsertionAdapter __insertionAdapterOfUserCategoryEntity;

  // Links use OR REPLACE: SQLite deletes any row that breaks the table's uniqueness constraints
  // against the new one, then inserts the new one, so adding a link again does not throw.
  private final EntityInsertionAdapter __insertionAdapterOfUserCategoryAppEntity;

  // Matches the stored row by the entity's id and rewrites all four columns of that row.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserCategoryEntity;

  // Each SharedSQLiteStatement holds one compiled DELETE that is reused across calls; every use
  // must pair acquire with release, or the next caller gets a fresh statement instead of the
  // cached one.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfRemoveApp;

  private final SharedSQLiteStatement __preparedStmtOfClearApps;

  private final SharedSQLiteStatement __preparedStmtOfClearCategoriesForApp;

  private final SharedSQLiteStatement __preparedStmtOfClearAllMappings;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // All adapters and shared statements are built once here; the SQL is only handed to SQLite when
  // each one is first used.
  public UserCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCategoryEntity = new EntityInsertionAdapter<UserCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An id of 0 is turned into NULL so SQLite assigns a new row id.
        return "INSERT OR ABORT INTO `user_categories` (`id`,`name`,`createdAt`,`sortOrder`) VALUES (nullif(?, 0),?,?,?)";
      }

      // Binding passes the 1-based placeholder index first and then the value.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final UserCategoryEntity entity) {
        // Bind positions follow the column list in createQuery; an id of 0 reaches nullif and
        // becomes a new row id.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindLong(3, entity.getCreatedAt());
        statement.bindLong(4, entity.getSortOrder());
      }
    };
    this.__insertionAdapterOfUserCategoryAppEntity = new EntityInsertionAdapter<UserCategoryAppEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order is categoryId then packageName, which the two bindings below must
        // follow.
        return "INSERT OR REPLACE INTO `user_category_apps` (`categoryId`,`packageName`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final UserCategoryAppEntity entity) {
        // Position 1 is the category id and position 2 is the package name.
        statement.bindLong(1, entity.getCategoryId());
        statement.bindString(2, entity.getPackageName());
      }
    };
    this.__updateAdapterOfUserCategoryEntity = new EntityDeletionOrUpdateAdapter<UserCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET clause rewrites id as well, but the WHERE clause uses the same id, so a row
        // keeps its key; if no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `user_categories` SET `id` = ?,`name` = ?,`createdAt` = ?,`sortOrder` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final UserCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindLong(3, entity.getCreatedAt());
        statement.bindLong(4, entity.getSortOrder());
        // The fifth placeholder is the WHERE id. For example, an entity with id 7 binds 7 at
        // positions 1 and 5, so row 7 is rewritten in place.
        statement.bindLong(5, entity.getId());
      }
    };
    // Removes one category row by id; its links live in user_category_apps and are not named by
    // this statement.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_categories WHERE id = ?";
        return _query;
      }
    };
    // Deletes exactly one (category, package) link, because both columns must match.
    this.__preparedStmtOfRemoveApp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_category_apps WHERE categoryId = ? AND packageName = ?";
        return _query;
      }
    };
    // Deletes every link of one category and leaves the category row itself in place.
    this.__preparedStmtOfClearApps = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_category_apps WHERE categoryId = ?";
        return _query;
      }
    };
    // Deletes a package's links across all categories at once.
    this.__preparedStmtOfClearCategoriesForApp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_category_apps WHERE packageName = ?";
        return _query;
      }
    };
    // Empties the link table without touching categories.
    this.__preparedStmtOfClearAllMappings = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_category_apps";
        return _query;
      }
    };
    // Empties the category table; the statement itself names no other table.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_categories";
        return _query;
      }
    };
  }

  // The returned Object is either the result or a suspension marker, as with every suspend method
  // implemented here.
  @Override
  public Object insert(final UserCategoryEntity category, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the new row. For example, an entity with id 0 gets the
          // next free id, which the caller must use for later addApp calls.
          final Long _result = __insertionAdapterOfUserCategoryEntity.insertAndReturnId(category);
          // This is reached only if the insert did not throw, so a constraint failure leaves the
          // transaction unmarked and it is rolled back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction commits only when setTransactionSuccessful ran first; otherwise it
          // rolls back and the exception propagates to the caller.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final UserCategoryEntity category, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is discarded, so updating a missing
          // id looks the same to the caller as a real update.
          __updateAdapterOfUserCategoryEntity.handle(category);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The id is bound before the transaction opens. The outer finally returns the statement to the
  // shared slot even if the delete throws.
  @Override
  public Object delete(final long id, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // An id with no row deletes nothing and returns normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the single category with this id, or null when there is none.
  @Override
  public Object get(final long id, final Continuation $completion) {
    // The query is acquired and bound on the calling thread and released inside the callable's
    // finally, once per call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_categories WHERE id = ? LIMIT 1", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal ties the read to the calling coroutine's cancellation.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserCategoryEntity>() {
      @Override
      @Nullable
      public UserCategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read; a missing column
          // throws here rather than returning a partial entity.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final UserCategoryEntity _result;
          // moveToFirst is false on an empty result, which is how an unknown id turns into null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final int _tmpSortOrder;
            // sortOrder is read as an int while the other numeric columns are read as longs,
            // matching the entity's constructor.
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _result = new UserCategoryEntity(_tmpId,_tmpName,_tmpCreatedAt,_tmpSortOrder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Rows come back by sortOrder and then by createdAt. For example, two categories with sortOrder
  // 1 and createdAt 50 and 20 come back as the 20 one, then the 50 one.
  @Override
  public Object getAll(final Continuation $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_categories ORDER BY sortOrder ASC, createdAt ASC", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserCategoryEntity>>() {
      @Override
      @NonNull
      public List<UserCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          // The list is sized from the row count; an empty table yields an empty list, never null.
          final List<UserCategoryEntity> _result = new ArrayList<UserCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserCategoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _item = new UserCategoryEntity(_tmpId,_tmpName,_tmpCreatedAt,_tmpSortOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits the same ordered list as getAll and emits again after each change Room sees on
  // user_categories.
  @Override
  public Flow observeAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_categories ORDER BY sortOrder ASC, createdAt ASC", 0);
    // The false flag runs each emission's query outside a transaction; the table array is what
    // Room watches to trigger reruns.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_categories"}, new Callable<List<UserCategoryEntity>>() {
      @Override
      @NonNull
      public List<UserCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final List<UserCategoryEntity> _result = new ArrayList<UserCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserCategoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _item = new UserCategoryEntity(_tmpId,_tmpName,_tmpCreatedAt,_tmpSortOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per emission, because the bound query is run again on the
          // next emission.
          _cursor.close();
        }
      }

      // The query is reused on every emission, so it is only released once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Adds one link; the category id should come from an earlier insert for the link to point at a
  // stored category.
  @Override
  public Object addApp(final UserCategoryAppEntity link, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Unlike insert, this call discards the new row id, since the method returns nothing.
          __insertionAdapterOfUserCategoryAppEntity.insert(link);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Both values are bound before the transaction, and the statement is released in the outer
  // finally even when the delete fails.
  @Override
  public Object removeApp(final long categoryId, final String packageName,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveApp.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, categoryId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, packageName);
        try {
          __db.beginTransaction();
          try {
            // When no link matches the pair, nothing is deleted and no error is raised.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveApp.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the package names of one category in whatever order SQLite yields, since the query has
  // no ORDER BY.
  @Override
  public Object getPackageNames(final long categoryId, final Continuation $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT packageName FROM user_category_apps WHERE categoryId = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is safe to use because the query selects only packageName.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The category id is bound once when the flow is built, so each flow stays tied to one category.
  // It still re-emits after any change to user_category_apps, including rows of other categories.
  @Override
  public Flow observePackageNames(final long categoryId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT packageName FROM user_category_apps WHERE categoryId = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_category_apps"}, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every emission, so it is only released once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every link row as a new entity; with no links it returns an empty list.
  @Override
  public Object getAllMappings(final Continuation $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_category_apps", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserCategoryAppEntity>>() {
      @Override
      @NonNull
      public List<UserCategoryAppEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final List<UserCategoryAppEntity> _result = new ArrayList<UserCategoryAppEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserCategoryAppEntity _item;
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            _item = new UserCategoryAppEntity(_tmpCategoryId,_tmpPackageName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the ids of all categories that hold the package; a package in no category gives an
  // empty list.
  @Override
  public Object getCategoryIdsForPackage(final String packageName, final Continuation $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT categoryId FROM user_category_apps WHERE packageName = ?", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // The primitive long is boxed into a Long for the list.
            _item = _cursor.getLong(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The package name is bound once at creation. Any write to user_category_apps triggers a fresh
  // list for that package, even when the write concerns other packages.
  @Override
  public Flow observeCategoryIdsForPackage(final String packageName) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT categoryId FROM user_category_apps WHERE packageName = ?", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_category_apps"}, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            _item = _cursor.getLong(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every emission, so it is only released once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Removes every link of the category, for example before a new set of packages is added with
  // addApp.
  @Override
  public Object clearApps(final long categoryId, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearApps.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, categoryId);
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
          __preparedStmtOfClearApps.release(_stmt);
        }
      }
    }, $completion);
  }

  // This statement takes no arguments, so nothing is bound between acquire and execute.
  @Override
  public Object clearAllMappings(final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllMappings.acquire();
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
          __preparedStmtOfClearAllMappings.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every category row in one statement inside its own transaction; links are cleared only
  // by clearAllMappings or the other link deletes.
  @Override
  public Object clearAll(final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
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

  // Removes the package from every category in one statement; a package with no links deletes
  // nothing.
  @Override
  public Object clearCategoriesForApp(final String packageName, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCategoriesForApp.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, packageName);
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
          __preparedStmtOfClearCategoriesForApp.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column here is mapped directly as a long, int or String,
  // with no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
