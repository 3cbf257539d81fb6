/*
 * Stores and reads notification rows in a Room-managed SQLite table called notifications,
 * implementing NotificationDao on top of a single RoomDatabase. Writes use either an insertion
 * adapter or five reusable prepared UPDATE and DELETE statements. Each write runs inside a
 * transaction on CoroutinesRoom's executor and reports back through a Kotlin Continuation. Reads
 * take three forms: one-shot suspend queries that bind, run once and release their statement; Flow
 * queries that keep their bound statement and re-run it whenever an observed table changes; and a
 * PagingSource for one thread. Each read that returns whole rows rebuilds NotificationEntity
 * column by column, finding columns by name and turning stored 0/1 integers back into booleans.
 */
package com.jalrelia.messages.core.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.paging.PagingSource;


import androidx.room.paging.LimitOffsetPagingSource;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // The one database behind every method. It supplies the transactions used by the writes, the
  // query path used by DBUtil.query, and the invalidation tracking that the Flow and paging
  // readers depend on.
  private final RoomDatabase __db;

  // The only insert path, used by insert(). It turns one NotificationEntity into a 17-column
  // INSERT OR REPLACE. It is declared raw, so its element type comes from the anonymous subclass
  // built in the constructor.
  private final EntityInsertionAdapter insertionAdapterOfNotificationEntity;

  // Reusable holder for the soft delete. It sets isDeleted to 1 for one id and leaves the row in
  // the table. markDeletedById acquires and releases it around each use.
  private final SharedSQLiteStatement preparedStmtOfMarkDeletedById;

  // Reusable holder that writes isFavorite for one id. Placeholder 1 is the 0/1 flag and
  // placeholder 2 is the id, so callers bind them in that order.
  private final SharedSQLiteStatement preparedStmtOfSetFavorite;

  // Reusable holder for the hard delete of one row by id. Unlike the soft mark above, the row
  // disappears for every reader afterwards.
  private final SharedSQLiteStatement preparedStmtOfDeleteById;

  // Reusable holder that deletes every row whose packageName equals the bound value exactly. No
  // pattern matching is involved.
  private final SharedSQLiteStatement preparedStmtOfClearPackage;

  // Reusable holder for an unparameterised delete of the whole notifications table.
  private final SharedSQLiteStatement preparedStmtOfClearAll;

  // Only wires up SQL text and touches no data. Each holder's createQuery runs when its statement
  // is first acquired. Every holder receives the same RoomDatabase, so all statements compile
  // against the database this DAO reads from.
  public NotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a conflict with a unique or primary key, INSERT OR REPLACE deletes the old row and
        // writes this one, so an entity with an existing id overwrites that row. nullif(?, 0)
        // sends an id of 0 as NULL, and an integer primary key column fills NULL with a new rowid.
        // For example, id 0 gets a fresh id, while id 42 replaces row 42 or creates it. The order
        // of the column list fixes the bind indices used in bind().
        return "INSERT OR REPLACE INTO `notifications` (`id`,`packageName`,`title`,`body`,`notificationKey`,`postedAt`,`isDeleted`,`isFavorite`,`contactKey`,`conversationId`,`isGroup`,`senderName`,`hasMedia`,`extrasJson`,`iconPath`,`imagePath`,`threadKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Index n binds the n-th column named in createQuery. Adding, removing or reordering a
      // column means changing the SQL text, this method and the row mapping in every reader
      // together.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationEntity entity) {
        // Binds the id unchanged, including 0. The swap of 0 for NULL happens in the SQL through
        // nullif, not here.
        statement.bindLong(1, entity.getId());
        // packageName, title and body are bound with bindString and have no null branch, so the
        // entity has to provide non-null values for all three. The nullable columns below each get
        // an explicit bindNull instead.
        statement.bindString(2, entity.getPackageName());
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getBody());
        // A missing key is stored as SQL NULL. Lookups that compare notificationKey = ? or use
        // LIKE on it never match such rows, so a keyless notification cannot be found through
        // countByKey, latestByKey or latestByShadeKey.
        if (entity.getNotificationKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNotificationKey());
        }
        // postedAt is bound as a raw long. Most orderings in this class sort on it, and the
        // time-window filters in search compare against it, so every insert has to use the same
        // unit.
        statement.bindLong(6, entity.getPostedAt());
        // Booleans are stored as 1 or 0. Reads turn any non-zero value back into true. The UPDATE
        // statements and the isFavorite = 1 and isDeleted = 0 filters elsewhere test these same
        // literals.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        // A null contactKey is stored as NULL. latestByContact, latestForContact and the contact
        // branch of countSameContent compare contactKey = ?, and that comparison never matches a
        // NULL column.
        if (entity.getContactKey() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getContactKey());
        }
        if (entity.getConversationId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getConversationId());
        }
        // isGroup uses the same 1/0 encoding as the flags above. No query in this class filters on
        // it; it only passes through to the entity.
        final int _tmp_2 = entity.isGroup() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        if (entity.getSenderName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSenderName());
        }
        // hasMedia follows the same 0/1 encoding, read from the entity's getHasMedia accessor.
        final int _tmp_3 = entity.getHasMedia() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        // The JSON text is stored verbatim. Nothing here parses or validates it, and the readers
        // hand it back as the same string.
        if (entity.getExtrasJson() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getExtrasJson());
        }
        // iconPath may be NULL or an empty string. latestIconInThread skips both when it looks for
        // a usable icon.
        if (entity.getIconPath() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getIconPath());
        }
        if (entity.getImagePath() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getImagePath());
        }
        // A null threadKey is stored as NULL. Every thread query matches with threadKey = ?, so
        // such a row belongs to no thread and is missed by latestInThread, pagingByThread and the
        // thread counts.
        if (entity.getThreadKey() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getThreadKey());
        }
      }
    };
    // Soft delete: the row stays, flagged with isDeleted = 1. Only latestByKey, latestByContact
    // and latestByShadeKey filter on isDeleted = 0. Every other reader in this class, counts
    // included, still returns or counts the row.
    this.preparedStmtOfMarkDeletedById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE notifications SET isDeleted = 1 WHERE id = ?";
        return _query;
      }
    };
    // The flag comes before the id, matching the two placeholders from left to right. setFavorite
    // binds them in that order.
    this.preparedStmtOfSetFavorite = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE notifications SET isFavorite = ? WHERE id = ?";
        return _query;
      }
    };
    // Permanent removal by id. Once committed, no reader here returns the row, whatever its
    // isDeleted or isFavorite value.
    this.preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM notifications WHERE id = ?";
        return _query;
      }
    };
    // Exact equality on packageName removes every row of that package, soft-deleted and favourite
    // rows included.
    this.preparedStmtOfClearPackage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM notifications WHERE packageName = ?";
        return _query;
      }
    };
    // No WHERE clause, so every row goes. Other tables, such as apps and user_category_apps used
    // by search, are not touched.
    this.preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM notifications";
        return _query;
      }
    };
  }

  // Returns an empty list because no column needs a type converter. Every field is bound as a
  // string, a long or a 0/1 integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes one entity and delivers its row id through $completion. Passing true to
  // CoroutinesRoom.execute selects the database's transaction context instead of the plain query
  // context, and the callable also opens its own transaction around the write.
  @Override
  public Object insert(final NotificationEntity notification,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() {
        // The transaction starts before the insert and endTransaction runs in finally. If
        // insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the write back.
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the rowid of the written row. With an explicit id under
          // REPLACE, that is the same id. With a zero id, it is the id SQLite assigned.
          final Long _result = insertionAdapterOfNotificationEntity.insertAndReturnId(notification);
          // This has to sit between the insert and the return. Returning first would still run
          // finally, but the transaction would end unmarked and the insert would roll back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Flips isDeleted to 1 for one id and returns Unit. An id with no matching row changes nothing
  // and raises no error, because the affected-row count is never checked.
  @Override
  public Object markDeletedById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // acquire hands out the shared compiled statement, or a new one while the shared one is in
        // use by another caller. Either way it has to go back through release, which the outer
        // finally guarantees.
        final SupportSQLiteStatement _stmt = preparedStmtOfMarkDeletedById.acquire();
        _stmt.bindLong(1, id);
        try {
          // The transaction is nested inside the try that releases the statement. That way the
          // statement is returned even if beginTransaction, the update or endTransaction throws.
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of changed rows, here 0 or 1, and the result
            // is dropped. Callers cannot tell whether the id existed.
            _stmt.executeUpdateDelete();
            // Committing here is what makes Room invalidate the notifications table. That
            // invalidation re-runs the Flow readers, including observeFavorites, which still lists
            // the soft-deleted row.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          preparedStmtOfMarkDeletedById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets or clears the favourite flag of one row inside a transaction. Once committed,
  // observeFavorites and observeFavoriteCount re-emit because the notifications table is
  // invalidated.
  @Override
  public Object setFavorite(final long id, final boolean favorite,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = preparedStmtOfSetFavorite.acquire();
        // true becomes 1 and false becomes 0. These are the values observeFavorites,
        // observeFavoriteCount and countFavorites look for with isFavorite = 1.
        final int _tmp = favorite ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        // The id is bound second because its placeholder sits in the WHERE clause, after the SET
        // placeholder.
        _stmt.bindLong(2, id);
        try {
          __db.beginTransaction();
          try {
            // An unknown id updates nothing and the count is ignored, so setting a favourite on a
            // deleted row fails silently.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          preparedStmtOfSetFavorite.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes one row entirely inside a transaction. Afterwards even the soft-delete-aware readers
  // stop seeing it, and an id with no row is a silent no-op.
  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteById.acquire();
        // The id is the only placeholder. It is bound before the transaction opens, because
        // binding does not touch the database.
        _stmt.bindLong(1, id);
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
          preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a Flow of every row for one package, newest first. The statement is bound once here,
  // before the Flow exists, so the package name is fixed for the Flow's lifetime. Rows with
  // isDeleted set are included, because the WHERE clause tests only packageName.
  @Override
  public Flow observeByPackage(final String packageName) {
    final String _sql = "SELECT * FROM notifications WHERE packageName = ? ORDER BY postedAt DESC";
    // The 1 is the placeholder count and has to match the ? marks in _sql. acquire draws a query
    // object from Room's shared pool, which finalize below gives back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    // createFlow runs the callable when the Flow is collected, and again after each write that
    // touches a table in the array. Here that means any insert, update or delete on notifications.
    // false keeps each read outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notifications"}, new Callable<List<NotificationEntity>>() {
      @Override
      @NonNull
      public List<NotificationEntity> call() {
        // false skips copying the cursor into memory, and null means no cancellation signal is
        // attached. The finally closes the cursor on every path, including a mapping failure.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so the column order of SELECT * does not
          // matter. A column missing from the result throws instead of silently reading the wrong
          // field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationKey");
          final int _cursorIndexOfPostedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "postedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfHasMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMedia");
          final int _cursorIndexOfExtrasJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extrasJson");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "threadKey");
          // Sized to the row count up front, so the list grows no further while it is being
          // filled.
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPackageName;
            // packageName, title and body are read with getString and no isNull check, which
            // mirrors the non-null binding in the insert adapter.
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final String _tmpNotificationKey;
            // Nullable text columns are checked with isNull first, so a stored NULL comes back as
            // Java null and not as the result of getString on a NULL cell.
            if (_cursor.isNull(_cursorIndexOfNotificationKey)) {
              _tmpNotificationKey = null;
            } else {
              _tmpNotificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
            }
            final long _tmpPostedAt;
            _tmpPostedAt = _cursor.getLong(_cursorIndexOfPostedAt);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any non-zero stored integer reads as true. Only 0 reads as false.
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpContactKey;
            if (_cursor.isNull(_cursorIndexOfContactKey)) {
              _tmpContactKey = null;
            } else {
              _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
            }
            final String _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_2 != 0;
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final boolean _tmpHasMedia;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasMedia);
            _tmpHasMedia = _tmp_3 != 0;
            final String _tmpExtrasJson;
            if (_cursor.isNull(_cursorIndexOfExtrasJson)) {
              _tmpExtrasJson = null;
            } else {
              _tmpExtrasJson = _cursor.getString(_cursorIndexOfExtrasJson);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpThreadKey;
            if (_cursor.isNull(_cursorIndexOfThreadKey)) {
              _tmpThreadKey = null;
            } else {
              _tmpThreadKey = _cursor.getString(_cursorIndexOfThreadKey);
            }
            // The arguments follow the entity constructor's order, which matches the column order
            // in the insert adapter's createQuery.
            _item = new NotificationEntity(_tmpId,_tmpPackageName,_tmpTitle,_tmpBody,_tmpNotificationKey,_tmpPostedAt,_tmpIsDeleted,_tmpIsFavorite,_tmpContactKey,_tmpConversationId,_tmpIsGroup,_tmpSenderName,_tmpHasMedia,_tmpExtrasJson,_tmpIconPath,_tmpImagePath,_tmpThreadKey);
            _result.add(_item);
          }
          // A package with no rows yields an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query cannot be released after one run, because the Flow re-runs it after every
      // invalidation. It goes back to the pool only when this callable object is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a filtered, sorted and limited Flow of rows. Each optional filter is written as "? IS
  // NULL OR condition", so passing null for packageName, fromPostedAt, toPostedAt, category or
  // categoryId turns that filter off. An empty query string turns off the text filter.
  // Soft-deleted rows are not excluded.
  @Override
  public Flow search(final String query,
      final String packageName, final Long fromPostedAt, final Long toPostedAt,
      final int sortMode, final String category, final Long categoryId, final int limit) {
    // The text filter passes every row when query is '' and otherwise keeps rows whose title or
    // body contains it. SQLite LIKE ignores ASCII case by default, and a % or _ in the query acts
    // as a wildcard because nothing escapes it. For example, "pay" matches the title "Payment
    // due", and "a_c" also matches "abc".
    final String _sql = "\n"
            + "        SELECT * FROM notifications\n"
            + "        WHERE (? = '' OR title LIKE '%' || ? || '%' OR body LIKE '%' || ? || '%')\n"
            + "          AND (? IS NULL OR packageName = ?)\n"
            + "          AND (? IS NULL OR postedAt >= ?)\n"
            + "          AND (? IS NULL OR postedAt <= ?)\n"
            + "          AND (\n"
            + "            ? IS NULL\n"
            + "            OR packageName IN (SELECT packageName FROM apps WHERE category = ?)\n"
            + "          )\n"
            + "          AND (\n"
            + "            ? IS NULL\n"
            + "            OR packageName IN (\n"
            + "              SELECT packageName FROM user_category_apps WHERE categoryId = ?\n"
            + "            )\n"
            + "          )\n"
            + "        ORDER BY CASE WHEN ? = 0 THEN postedAt END DESC,\n"
            + "                 CASE WHEN ? = 1 THEN postedAt END ASC,\n"
            + "                 CASE WHEN ? = 2 THEN title COLLATE NOCASE END ASC,\n"
            + "                 CASE WHEN ? = 3 THEN title COLLATE NOCASE END DESC\n"
            + "        LIMIT ?\n"
            + "        ";
    // The placeholder count is 18: three for the text test, two each for the five optional
    // filters, four for the sort cases and one for LIMIT. The _argIndex values below have to
    // follow the left-to-right order of the ? marks in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 18);
    int _argIndex = 1;
    // The query string has no null branch, so a caller who wants no text filter passes an empty
    // string, not null. The same value fills the empty test and both LIKE patterns.
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    _argIndex = 3;
    _statement.bindString(_argIndex, query);
    // packageName fills both the IS NULL test and the equality. With null the package filter is
    // off; with a name, only that package's rows pass.
    _argIndex = 4;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    _argIndex = 5;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    // Each bound feeds an IS NULL test and a comparison. Both ends are inclusive, so a window from
    // 100 to 200 keeps rows posted at exactly 100 and exactly 200. Either end can be left open
    // with null.
    _argIndex = 6;
    if (fromPostedAt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, fromPostedAt);
    }
    _argIndex = 7;
    if (fromPostedAt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, fromPostedAt);
    }
    // With both bounds given and fromPostedAt greater than toPostedAt, no row can satisfy both
    // comparisons and the Flow emits empty lists.
    _argIndex = 8;
    if (toPostedAt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toPostedAt);
    }
    _argIndex = 9;
    if (toPostedAt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toPostedAt);
    }
    // category keeps only packages that the apps table lists under that category. A package with
    // no apps row never passes a non-null category.
    _argIndex = 10;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 11;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // categoryId applies the same test against user_category_apps. When both category filters are
    // set, a package has to appear in both tables to pass.
    _argIndex = 12;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    _argIndex = 13;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    _argIndex = 14;
    // sortMode is bound four times, once per CASE. Only the CASE whose test matches produces a
    // value; the others are NULL for every row and do not affect the order. 0 means newest first,
    // 1 oldest first, 2 title A to Z ignoring case, and 3 title Z to A. Any other value makes all
    // four NULL and leaves the order unspecified.
    _statement.bindLong(_argIndex, sortMode);
    _argIndex = 15;
    _statement.bindLong(_argIndex, sortMode);
    _argIndex = 16;
    _statement.bindLong(_argIndex, sortMode);
    _argIndex = 17;
    _statement.bindLong(_argIndex, sortMode);
    _argIndex = 18;
    // The int goes straight into LIMIT. In SQLite a negative limit removes the upper bound, and a
    // limit of 0 returns no rows.
    _statement.bindLong(_argIndex, limit);
    // The Flow watches all three tables used in the SQL. A change to an app's category in apps or
    // user_category_apps re-runs the search even when no notification changed.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notifications", "apps", "user_category_apps"}, new Callable<List<NotificationEntity>>() {
      @Override
      @NonNull
      public List<NotificationEntity> call() {
        // Each emission re-runs the same bound query, so the filters, sort mode and limit stay
        // fixed for this Flow. New criteria need a new call to search.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationKey");
          final int _cursorIndexOfPostedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "postedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfHasMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMedia");
          final int _cursorIndexOfExtrasJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extrasJson");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "threadKey");
          // The list holds at most the bound limit of rows when the limit is non-negative.
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final String _tmpNotificationKey;
            if (_cursor.isNull(_cursorIndexOfNotificationKey)) {
              _tmpNotificationKey = null;
            } else {
              _tmpNotificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
            }
            final long _tmpPostedAt;
            _tmpPostedAt = _cursor.getLong(_cursorIndexOfPostedAt);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpContactKey;
            if (_cursor.isNull(_cursorIndexOfContactKey)) {
              _tmpContactKey = null;
            } else {
              _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
            }
            final String _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_2 != 0;
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final boolean _tmpHasMedia;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasMedia);
            _tmpHasMedia = _tmp_3 != 0;
            final String _tmpExtrasJson;
            if (_cursor.isNull(_cursorIndexOfExtrasJson)) {
              _tmpExtrasJson = null;
            } else {
              _tmpExtrasJson = _cursor.getString(_cursorIndexOfExtrasJson);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpThreadKey;
            if (_cursor.isNull(_cursorIndexOfThreadKey)) {
              _tmpThreadKey = null;
            } else {
              _tmpThreadKey = _cursor.getString(_cursorIndexOfThreadKey);
            }
            _item = new NotificationEntity(_tmpId,_tmpPackageName,_tmpTitle,_tmpBody,_tmpNotificationKey,_tmpPostedAt,_tmpIsDeleted,_tmpIsFavorite,_tmpContactKey,_tmpConversationId,_tmpIsGroup,_tmpSenderName,_tmpHasMedia,_tmpExtrasJson,_tmpIconPath,_tmpImagePath,_tmpThreadKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the 18-argument query back to the pool once the Flow's callable is collected.
      // Until then it stays bound so every re-run reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes every row of one package in one statement and one transaction, favourites and
  // soft-deleted rows alike. The Flows that watch notifications re-run after the commit.
  @Override
  public Object clearPackage(final String packageName, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = preparedStmtOfClearPackage.acquire();
        int _argIndex = 1;
        // The name is bound with no null branch, so callers pass a real package name. The match is
        // exact, with no LIKE semantics.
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
          preparedStmtOfClearPackage.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the notifications table inside a transaction and returns Unit. Every Flow and paging
  // source over the table then sees zero rows.
  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // There are no parameters, so the acquired statement goes straight into the transaction
        // and is released in the outer finally.
        final SupportSQLiteStatement _stmt = preparedStmtOfClearAll.acquire();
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
          preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // One-shot lookup of the newest row in a thread, or null when the thread has no rows. A thread
  // is the pair of packageName and threadKey. Soft-deleted rows qualify because isDeleted is not
  // tested.
  @Override
  public Object latestInThread(final String packageName, final String threadKey,
      final Continuation<? super NotificationEntity> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM notifications\n"
            + "        WHERE packageName = ? AND threadKey = ?\n"
            + "        ORDER BY postedAt DESC\n"
            + "        LIMIT 1\n"
            + "        ";
    // Two placeholders, package then thread. Both are bound as strings with no null branch, and
    // threadKey = ? never matches rows stored with a NULL threadKey.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    _argIndex = 2;
    _statement.bindString(_argIndex, threadKey);
    // The signal goes to CoroutinesRoom.execute together with the callable. false runs the read on
    // the query context, outside a transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NotificationEntity>() {
      @Override
      @Nullable
      public NotificationEntity call() {
        // The plain DBUtil.query call receives no signal, so the read itself runs to completion
        // once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationKey");
          final int _cursorIndexOfPostedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "postedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfHasMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMedia");
          final int _cursorIndexOfExtrasJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extrasJson");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "threadKey");
          final NotificationEntity _result;
          // moveToFirst is false on an empty result, which yields null. LIMIT 1 means at most one
          // row is ever mapped.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final String _tmpNotificationKey;
            if (_cursor.isNull(_cursorIndexOfNotificationKey)) {
              _tmpNotificationKey = null;
            } else {
              _tmpNotificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
            }
            final long _tmpPostedAt;
            _tmpPostedAt = _cursor.getLong(_cursorIndexOfPostedAt);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpContactKey;
            if (_cursor.isNull(_cursorIndexOfContactKey)) {
              _tmpContactKey = null;
            } else {
              _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
            }
            final String _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_2 != 0;
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final boolean _tmpHasMedia;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasMedia);
            _tmpHasMedia = _tmp_3 != 0;
            final String _tmpExtrasJson;
            if (_cursor.isNull(_cursorIndexOfExtrasJson)) {
              _tmpExtrasJson = null;
            } else {
              _tmpExtrasJson = _cursor.getString(_cursorIndexOfExtrasJson);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpThreadKey;
            if (_cursor.isNull(_cursorIndexOfThreadKey)) {
              _tmpThreadKey = null;
            } else {
              _tmpThreadKey = _cursor.getString(_cursorIndexOfThreadKey);
            }
            // The single row is built in the same column order as the list readers, so the
            // entities returned here and by observeThreadLimited are interchangeable.
            _result = new NotificationEntity(_tmpId,_tmpPackageName,_tmpTitle,_tmpBody,_tmpNotificationKey,_tmpPostedAt,_tmpIsDeleted,_tmpIsFavorite,_tmpContactKey,_tmpConversationId,_tmpIsGroup,_tmpSenderName,_tmpHasMedia,_tmpExtrasJson,_tmpIconPath,_tmpImagePath,_tmpThreadKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released as soon as it has run, because a one-shot query runs exactly
          // once. Being in finally, the release also happens when mapping throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the iconPath of the newest row in the thread that has a non-empty icon, skipping newer
  // rows without one. For example, rows posted at 300 with no icon and at 200 with "a.png" yield
  // "a.png". The result is null when no row qualifies.
  @Override
  public Object latestIconInThread(final String packageName, final String threadKey,
      final Continuation<? super String> $completion) {
    final String _sql = "\n"
            + "        SELECT iconPath FROM notifications\n"
            + "        WHERE packageName = ?\n"
            + "          AND threadKey = ?\n"
            + "          AND iconPath IS NOT NULL\n"
            + "          AND iconPath != ''\n"
            + "        ORDER BY postedAt DESC\n"
            + "        LIMIT 1\n"
            + "        ";
    // Two placeholders, package and thread, bound in the order they appear in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    _argIndex = 2;
    _statement.bindString(_argIndex, threadKey);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // Index 0 is used because iconPath is the only selected column. The SQL already
            // excludes NULL, so this branch covers only the mapping's general case.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            // No qualifying row gives null, the same as a thread that does not exist.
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

  // Counts every row of a package, soft-deleted ones included, and suspends until the count is
  // ready.
  @Override
  public Object countForPackage(final String packageName, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM notifications WHERE packageName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY always returns exactly one row. The 0 in the else branch
          // covers only an empty cursor, and a package with no rows reaches the first branch with
          // a count of 0.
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
          _statement.release();
        }
      }
    }, $completion);
  }

  // Flow of the table's total row count, re-emitted after every committed write to notifications.
  // Soft-deleted rows are counted.
  @Override
  public Flow observeTotalCount() {
    final String _sql = "SELECT COUNT(*) FROM notifications";
    // Zero placeholders. The same pooled query serves every emission until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notifications"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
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

  // Supplies pages of one thread, newest first, to the Paging library. LimitOffsetPagingSource
  // wraps the bound statement with LIMIT and OFFSET for each page. When notifications changes it
  // invalidates itself, and the pager then asks this method for a fresh source.
  @Override
  public PagingSource pagingByThread(final String packageName, final String threadKey) {
    final String _sql = "\n"
            + "        SELECT * FROM notifications\n"
            + "        WHERE packageName = ? AND threadKey = ?\n"
            + "        ORDER BY postedAt DESC\n"
            + "        ";
    // The two bound values stay attached to this source for its lifetime. A different thread needs
    // another call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    _argIndex = 2;
    _statement.bindString(_argIndex, threadKey);
    // "notifications" is the table whose invalidation ends this source. Writes to other tables do
    // not refresh the pages.
    return new LimitOffsetPagingSource<NotificationEntity>(_statement, __db, "notifications") {
      @Override
      @NonNull
      public List<NotificationEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(cursor, "body");
        final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(cursor, "notificationKey");
        final int _cursorIndexOfPostedAt = CursorUtil.getColumnIndexOrThrow(cursor, "postedAt");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
        final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(cursor, "contactKey");
        final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
        final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(cursor, "isGroup");
        final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(cursor, "senderName");
        final int _cursorIndexOfHasMedia = CursorUtil.getColumnIndexOrThrow(cursor, "hasMedia");
        final int _cursorIndexOfExtrasJson = CursorUtil.getColumnIndexOrThrow(cursor, "extrasJson");
        final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(cursor, "iconPath");
        final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(cursor, "imagePath");
        final int _cursorIndexOfThreadKey = CursorUtil.getColumnIndexOrThrow(cursor, "threadKey");
        // Page size comes from the LIMIT the paging source applied, so this list holds one page
        // and never the whole thread.
        final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final NotificationEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpPackageName;
          _tmpPackageName = cursor.getString(_cursorIndexOfPackageName);
          final String _tmpTitle;
          _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          final String _tmpBody;
          _tmpBody = cursor.getString(_cursorIndexOfBody);
          final String _tmpNotificationKey;
          if (cursor.isNull(_cursorIndexOfNotificationKey)) {
            _tmpNotificationKey = null;
          } else {
            _tmpNotificationKey = cursor.getString(_cursorIndexOfNotificationKey);
          }
          final long _tmpPostedAt;
          _tmpPostedAt = cursor.getLong(_cursorIndexOfPostedAt);
          final boolean _tmpIsDeleted;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp != 0;
          final boolean _tmpIsFavorite;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_1 != 0;
          final String _tmpContactKey;
          if (cursor.isNull(_cursorIndexOfContactKey)) {
            _tmpContactKey = null;
          } else {
            _tmpContactKey = cursor.getString(_cursorIndexOfContactKey);
          }
          final String _tmpConversationId;
          if (cursor.isNull(_cursorIndexOfConversationId)) {
            _tmpConversationId = null;
          } else {
            _tmpConversationId = cursor.getString(_cursorIndexOfConversationId);
          }
          final boolean _tmpIsGroup;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfIsGroup);
          _tmpIsGroup = _tmp_2 != 0;
          final String _tmpSenderName;
          if (cursor.isNull(_cursorIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = cursor.getString(_cursorIndexOfSenderName);
          }
          final boolean _tmpHasMedia;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfHasMedia);
          _tmpHasMedia = _tmp_3 != 0;
          final String _tmpExtrasJson;
          if (cursor.isNull(_cursorIndexOfExtrasJson)) {
            _tmpExtrasJson = null;
          } else {
            _tmpExtrasJson = cursor.getString(_cursorIndexOfExtrasJson);
          }
          final String _tmpIconPath;
          if (cursor.isNull(_cursorIndexOfIconPath)) {
            _tmpIconPath = null;
          } else {
            _tmpIconPath = cursor.getString(_cursorIndexOfIconPath);
          }
          final String _tmpImagePath;
          if (cursor.isNull(_cursorIndexOfImagePath)) {
            _tmpImagePath = null;
          } else {
            _tmpImagePath = cursor.getString(_cursorIndexOfImagePath);
          }
          final String _tmpThreadKey;
          if (cursor.isNull(_cursorIndexOfThreadKey)) {
            _tmpThreadKey = null;
          } else {
            _tmpThreadKey = cursor.getString(_cursorIndexOfThreadKey);
          }
          _item = new NotificationEntity(_tmpId,_tmpPackageName,_tmpTitle,_tmpBody,_tmpNotificationKey,_tmpPostedAt,_tmpIsDeleted,_tmpIsFavorite,_tmpContactKey,_tmpConversationId,_tmpIsGroup,_tmpSenderName,_tmpHasMedia,_tmpExtrasJson,_tmpIconPath,_tmpImagePath,_tmpThreadKey);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // One-shot count of the rows in a thread, soft-deleted ones included. A thread with no rows
  // gives 0.
  @Override
  public Object countInThread(final String packageName, final String threadKey,
      final Continuation<? super Integer> $completion) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM notifications\n"
            + "        WHERE packageName = ? AND threadKey = ?\n"
            + "        ";
    // Two placeholders in WHERE order: package, then thread.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    _argIndex = 2;
    _statement.bindString(_argIndex, threadKey);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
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
          _statement.release();
        }
      }
    }, $completion);
  }

  // Flow form of countInThread. It re-emits after each write to notifications, with package and
  // thread fixed when the Flow is created.
  @Override
  public Flow observeThreadCount(final String packageName,
      final String threadKey) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM notifications\n"
            + "        WHERE packageName = ? AND threadKey = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    _argIndex = 2;
    _statement.bindString(_argIndex, threadKey);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notifications"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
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
        // The two-argument query stays bound across re-runs and is returned to the pool only when
        // the callable is finalized.
        _statement.release();
      }
    });
  }

  // An afterId of 0 counts the whole thread; otherwise only rows after (afterPostedAt, afterId).
  @Override
  public Object countNewerInThread(final String packageName, final String threadKey,
      final long afterId, final long afterPostedAt, final Continuation<? super Integer> $completion) {
    // With a non-zero afterId, a row counts if it is posted later, or posted at the same moment
    // with a larger id. For example, with afterPostedAt 1000 and afterId 7, a row at 1000 with id
    // 8 counts, and so does one at 1001 with id 3. A row at 1000 with id 7, or at 999 with id 50,
    // does not. When afterId is 0, afterPostedAt is ignored.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM notifications\n"
            + "        WHERE packageName = ? AND threadKey = ?\n"
            + "          AND (\n"
            + "            ? = 0\n"
            + "            OR postedAt > ?\n"
            + "            OR (postedAt = ? AND id > ?)\n"
            + "          )\n"
            + "        ";
    // Six placeholders: package and thread, then afterId for the zero test, afterPostedAt twice,
    // and afterId again for the tie-break.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    _argIndex = 2;
    _statement.bindString(_argIndex, threadKey);
    _argIndex = 3;
    // Placeholder 3 is only the zero test. Placeholder 6, bound below with the same afterId, is
    // the tie-break comparison.
    _statement.bindLong(_argIndex, afterId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, afterPostedAt);
    _argIndex = 5;
    _statement.bindLong(_argIndex, afterPostedAt);
    _argIndex = 6;
    _statement.bindLong(_argIndex, afterId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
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
          _statement.release();
        }
      }
    }, $completion);
  }

  // Flow of the newest limit rows of one thread. The limit is fixed when the Flow is created, so
  // showing more rows needs a new call. A negative limit removes the bound in SQLite.
  @Override
  public Flow observeThreadLimited(final String packageName,
      final String threadKey, final int limit) {
    final String _sql = "\n"
            + "        SELECT * FROM notifications\n"
            + "        WHERE packageName = ? AND threadKey = ?\n"
            + "        ORDER BY postedAt DESC\n"
            + "        LIMIT ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    _argIndex = 2;
    _statement.bindString(_argIndex, threadKey);
    _argIndex = 3;
    // The limit is bound as a long into the trailing LIMIT placeholder, third in order.
    _statement.bindLong(_argIndex, limit);
    // Only notifications is observed, so any write to the table re-runs this query even when it
    // touches other threads.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notifications"}, new Callable<List<NotificationEntity>>() {
      @Override
      @NonNull
      public List<NotificationEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationKey");
          final int _cursorIndexOfPostedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "postedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfHasMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMedia");
          final int _cursorIndexOfExtrasJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extrasJson");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "threadKey");
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final String _tmpNotificationKey;
            if (_cursor.isNull(_cursorIndexOfNotificationKey)) {
              _tmpNotificationKey = null;
            } else {
              _tmpNotificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
            }
            final long _tmpPostedAt;
            _tmpPostedAt = _cursor.getLong(_cursorIndexOfPostedAt);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpContactKey;
            if (_cursor.isNull(_cursorIndexOfContactKey)) {
              _tmpContactKey = null;
            } else {
              _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
            }
            final String _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_2 != 0;
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final boolean _tmpHasMedia;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasMedia);
            _tmpHasMedia = _tmp_3 != 0;
            final String _tmpExtrasJson;
            if (_cursor.isNull(_cursorIndexOfExtrasJson)) {
              _tmpExtrasJson = null;
            } else {
              _tmpExtrasJson = _cursor.getString(_cursorIndexOfExtrasJson);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpThreadKey;
            if (_cursor.isNull(_cursorIndexOfThreadKey)) {
              _tmpThreadKey = null;
            } else {
              _tmpThreadKey = _cursor.getString(_cursorIndexOfThreadKey);
            }
            _item = new NotificationEntity(_tmpId,_tmpPackageName,_tmpTitle,_tmpBody,_tmpNotificationKey,_tmpPostedAt,_tmpIsDeleted,_tmpIsFavorite,_tmpContactKey,_tmpConversationId,_tmpIsGroup,_tmpSenderName,_tmpHasMedia,_tmpExtrasJson,_tmpIconPath,_tmpImagePath,_tmpThreadKey);
            _result.add(_item);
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

  // Flow of favourite rows across all packages, newest first. Soft-deleted favourites are still
  // listed, because only isFavorite is tested.
  @Override
  public Flow observeFavorites() {
    final String _sql = "SELECT * FROM notifications WHERE isFavorite = 1 ORDER BY postedAt DESC";
    // Zero placeholders. The literal 1 in the SQL matches the value setFavorite binds for true.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notifications"}, new Callable<List<NotificationEntity>>() {
      @Override
      @NonNull
      public List<NotificationEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationKey");
          final int _cursorIndexOfPostedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "postedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfHasMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMedia");
          final int _cursorIndexOfExtrasJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extrasJson");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "threadKey");
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final String _tmpNotificationKey;
            if (_cursor.isNull(_cursorIndexOfNotificationKey)) {
              _tmpNotificationKey = null;
            } else {
              _tmpNotificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
            }
            final long _tmpPostedAt;
            _tmpPostedAt = _cursor.getLong(_cursorIndexOfPostedAt);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpContactKey;
            if (_cursor.isNull(_cursorIndexOfContactKey)) {
              _tmpContactKey = null;
            } else {
              _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
            }
            final String _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_2 != 0;
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final boolean _tmpHasMedia;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasMedia);
            _tmpHasMedia = _tmp_3 != 0;
            final String _tmpExtrasJson;
            if (_cursor.isNull(_cursorIndexOfExtrasJson)) {
              _tmpExtrasJson = null;
            } else {
              _tmpExtrasJson = _cursor.getString(_cursorIndexOfExtrasJson);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpThreadKey;
            if (_cursor.isNull(_cursorIndexOfThreadKey)) {
              _tmpThreadKey = null;
            } else {
              _tmpThreadKey = _cursor.getString(_cursorIndexOfThreadKey);
            }
            _item = new NotificationEntity(_tmpId,_tmpPackageName,_tmpTitle,_tmpBody,_tmpNotificationKey,_tmpPostedAt,_tmpIsDeleted,_tmpIsFavorite,_tmpContactKey,_tmpConversationId,_tmpIsGroup,_tmpSenderName,_tmpHasMedia,_tmpExtrasJson,_tmpIconPath,_tmpImagePath,_tmpThreadKey);
            _result.add(_item);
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

  // Flow of the number of favourite rows. It uses the same filter as observeFavorites, so the
  // count matches that list's size at each emission.
  @Override
  public Flow observeFavoriteCount() {
    final String _sql = "SELECT COUNT(*) FROM notifications WHERE isFavorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notifications"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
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

  // One-shot version of observeFavoriteCount with identical SQL. It suspends once and releases the
  // query straight away.
  @Override
  public Object countFavorites(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM notifications WHERE isFavorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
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
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts rows of this package with exactly this body that came from the same source. With a
  // non-null contactKey only contactKey is compared and notificationKey is ignored. With a null
  // contactKey, a row matches when its notificationKey equals the key or starts with the key
  // followed by '#'. When both keys are null, no row can match and the result is 0.
  @Override
  public Object countSameContent(final String packageName, final String contactKey,
      final String notificationKey, final String body, final Continuation<? super Integer> $completion) {
    // The prefix test in the SQL means key "k" matches stored keys "k" and "k#2" but not "kx".
    // body and packageName are compared with =, so case and whitespace are significant for them.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM notifications\n"
            + "        WHERE packageName = ?\n"
            + "          AND body = ?\n"
            + "          AND (\n"
            + "            (? IS NOT NULL AND contactKey = ?)\n"
            + "            OR (\n"
            + "              ? IS NULL\n"
            + "              AND ? IS NOT NULL\n"
            + "              AND (\n"
            + "                notificationKey = ?\n"
            + "                OR notificationKey LIKE ? || '#%'\n"
            + "              )\n"
            + "            )\n"
            + "          )\n"
            + "        ";
    // Eight placeholders. contactKey fills three of them: the IS NOT NULL test, the equality and
    // the IS NULL test. notificationKey fills three: the IS NOT NULL test, the equality and the
    // LIKE prefix.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    _argIndex = 2;
    // body is bound second, matching its place in the WHERE clause. It has no null branch.
    _statement.bindString(_argIndex, body);
    _argIndex = 3;
    if (contactKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactKey);
    }
    _argIndex = 4;
    if (contactKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactKey);
    }
    // This third binding of contactKey feeds the "? IS NULL" guard, which lets the notificationKey
    // branch apply only when no contact key is known.
    _argIndex = 5;
    if (contactKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactKey);
    }
    _argIndex = 6;
    if (notificationKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationKey);
    }
    _argIndex = 7;
    if (notificationKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationKey);
    }
    _argIndex = 8;
    // The pattern is built as key || '#%'. Any % or _ inside the key acts as a wildcard, and ASCII
    // letters compare without regard to case under LIKE.
    if (notificationKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationKey);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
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
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts rows whose notificationKey equals the argument exactly, soft-deleted ones included.
  // Unlike countSameContent and latestByShadeKey, keys with a '#' suffix are not counted.
  @Override
  public Object countByKey(final String notificationKey, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM notifications WHERE notificationKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, notificationKey);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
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
          _statement.release();
        }
      }
    }, $completion);
  }

  // Newest row with this exact notificationKey that is not soft-deleted, or null. Rows with a '#'
  // suffix on the key are not considered here.
  @Override
  public Object latestByKey(final String notificationKey,
      final Continuation<? super NotificationEntity> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM notifications\n"
            + "        WHERE notificationKey = ? AND isDeleted = 0\n"
            + "        ORDER BY postedAt DESC\n"
            + "        LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is the only placeholder and has no null branch, so only a real key can be looked up.
    _statement.bindString(_argIndex, notificationKey);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NotificationEntity>() {
      @Override
      @Nullable
      public NotificationEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationKey");
          final int _cursorIndexOfPostedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "postedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfHasMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMedia");
          final int _cursorIndexOfExtrasJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extrasJson");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "threadKey");
          final NotificationEntity _result;
          // With LIMIT 1 and the postedAt DESC order, the first cursor row is the newest live
          // match.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final String _tmpNotificationKey;
            if (_cursor.isNull(_cursorIndexOfNotificationKey)) {
              _tmpNotificationKey = null;
            } else {
              _tmpNotificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
            }
            final long _tmpPostedAt;
            _tmpPostedAt = _cursor.getLong(_cursorIndexOfPostedAt);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpContactKey;
            if (_cursor.isNull(_cursorIndexOfContactKey)) {
              _tmpContactKey = null;
            } else {
              _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
            }
            final String _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_2 != 0;
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final boolean _tmpHasMedia;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasMedia);
            _tmpHasMedia = _tmp_3 != 0;
            final String _tmpExtrasJson;
            if (_cursor.isNull(_cursorIndexOfExtrasJson)) {
              _tmpExtrasJson = null;
            } else {
              _tmpExtrasJson = _cursor.getString(_cursorIndexOfExtrasJson);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpThreadKey;
            if (_cursor.isNull(_cursorIndexOfThreadKey)) {
              _tmpThreadKey = null;
            } else {
              _tmpThreadKey = _cursor.getString(_cursorIndexOfThreadKey);
            }
            _result = new NotificationEntity(_tmpId,_tmpPackageName,_tmpTitle,_tmpBody,_tmpNotificationKey,_tmpPostedAt,_tmpIsDeleted,_tmpIsFavorite,_tmpContactKey,_tmpConversationId,_tmpIsGroup,_tmpSenderName,_tmpHasMedia,_tmpExtrasJson,_tmpIconPath,_tmpImagePath,_tmpThreadKey);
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

  // Newest row from this contact within the package that is not soft-deleted, or null. Rows stored
  // with a NULL contactKey never match.
  @Override
  public Object latestByContact(final String packageName, final String contactKey,
      final Continuation<? super NotificationEntity> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM notifications\n"
            + "        WHERE packageName = ?\n"
            + "          AND contactKey = ?\n"
            + "          AND isDeleted = 0\n"
            + "        ORDER BY postedAt DESC\n"
            + "        LIMIT 1\n"
            + "        ";
    // Two placeholders, package then contact, both bound as plain strings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    _argIndex = 2;
    _statement.bindString(_argIndex, contactKey);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NotificationEntity>() {
      @Override
      @Nullable
      public NotificationEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationKey");
          final int _cursorIndexOfPostedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "postedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfHasMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMedia");
          final int _cursorIndexOfExtrasJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extrasJson");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "threadKey");
          final NotificationEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final String _tmpNotificationKey;
            if (_cursor.isNull(_cursorIndexOfNotificationKey)) {
              _tmpNotificationKey = null;
            } else {
              _tmpNotificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
            }
            final long _tmpPostedAt;
            _tmpPostedAt = _cursor.getLong(_cursorIndexOfPostedAt);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpContactKey;
            if (_cursor.isNull(_cursorIndexOfContactKey)) {
              _tmpContactKey = null;
            } else {
              _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
            }
            final String _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_2 != 0;
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final boolean _tmpHasMedia;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasMedia);
            _tmpHasMedia = _tmp_3 != 0;
            final String _tmpExtrasJson;
            if (_cursor.isNull(_cursorIndexOfExtrasJson)) {
              _tmpExtrasJson = null;
            } else {
              _tmpExtrasJson = _cursor.getString(_cursorIndexOfExtrasJson);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpThreadKey;
            if (_cursor.isNull(_cursorIndexOfThreadKey)) {
              _tmpThreadKey = null;
            } else {
              _tmpThreadKey = _cursor.getString(_cursorIndexOfThreadKey);
            }
            _result = new NotificationEntity(_tmpId,_tmpPackageName,_tmpTitle,_tmpBody,_tmpNotificationKey,_tmpPostedAt,_tmpIsDeleted,_tmpIsFavorite,_tmpContactKey,_tmpConversationId,_tmpIsGroup,_tmpSenderName,_tmpHasMedia,_tmpExtrasJson,_tmpIconPath,_tmpImagePath,_tmpThreadKey);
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

  // Newest live row whose key equals the argument or extends it with '#' and any suffix, or null.
  // For example, for "k" it considers "k" and "k#5" and picks the one posted last.
  @Override
  public Object latestByShadeKey(final String notificationKey,
      final Continuation<? super NotificationEntity> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM notifications\n"
            + "        WHERE isDeleted = 0\n"
            + "          AND (\n"
            + "            notificationKey = ?\n"
            + "            OR notificationKey LIKE ? || '#%'\n"
            + "          )\n"
            + "        ORDER BY postedAt DESC\n"
            + "        LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same key is bound twice, once for the exact match and once as the LIKE prefix, because
    // each ? is filled separately.
    _statement.bindString(_argIndex, notificationKey);
    _argIndex = 2;
    _statement.bindString(_argIndex, notificationKey);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NotificationEntity>() {
      @Override
      @Nullable
      public NotificationEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationKey");
          final int _cursorIndexOfPostedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "postedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfHasMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMedia");
          final int _cursorIndexOfExtrasJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extrasJson");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "threadKey");
          final NotificationEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final String _tmpNotificationKey;
            if (_cursor.isNull(_cursorIndexOfNotificationKey)) {
              _tmpNotificationKey = null;
            } else {
              _tmpNotificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
            }
            final long _tmpPostedAt;
            _tmpPostedAt = _cursor.getLong(_cursorIndexOfPostedAt);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpContactKey;
            if (_cursor.isNull(_cursorIndexOfContactKey)) {
              _tmpContactKey = null;
            } else {
              _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
            }
            final String _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_2 != 0;
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final boolean _tmpHasMedia;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasMedia);
            _tmpHasMedia = _tmp_3 != 0;
            final String _tmpExtrasJson;
            if (_cursor.isNull(_cursorIndexOfExtrasJson)) {
              _tmpExtrasJson = null;
            } else {
              _tmpExtrasJson = _cursor.getString(_cursorIndexOfExtrasJson);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpThreadKey;
            if (_cursor.isNull(_cursorIndexOfThreadKey)) {
              _tmpThreadKey = null;
            } else {
              _tmpThreadKey = _cursor.getString(_cursorIndexOfThreadKey);
            }
            _result = new NotificationEntity(_tmpId,_tmpPackageName,_tmpTitle,_tmpBody,_tmpNotificationKey,_tmpPostedAt,_tmpIsDeleted,_tmpIsFavorite,_tmpContactKey,_tmpConversationId,_tmpIsGroup,_tmpSenderName,_tmpHasMedia,_tmpExtrasJson,_tmpIconPath,_tmpImagePath,_tmpThreadKey);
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

  // Up to limit rows from this contact within the package, newest first. Unlike latestByContact,
  // soft-deleted rows are included. A negative limit returns every matching row.
  @Override
  public Object latestForContact(final String packageName, final String contactKey,
      final int limit, final Continuation<? super List<NotificationEntity>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM notifications\n"
            + "        WHERE packageName = ?\n"
            + "          AND contactKey = ?\n"
            + "        ORDER BY postedAt DESC\n"
            + "        LIMIT ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    _argIndex = 2;
    _statement.bindString(_argIndex, contactKey);
    _argIndex = 3;
    // The limit is bound third, after package and contact, matching the trailing LIMIT
    // placeholder.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NotificationEntity>>() {
      @Override
      @NonNull
      public List<NotificationEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationKey");
          final int _cursorIndexOfPostedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "postedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfHasMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMedia");
          final int _cursorIndexOfExtrasJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extrasJson");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "threadKey");
          // Sized from the cursor's row count, which the LIMIT caps when the limit is
          // non-negative.
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final String _tmpNotificationKey;
            if (_cursor.isNull(_cursorIndexOfNotificationKey)) {
              _tmpNotificationKey = null;
            } else {
              _tmpNotificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
            }
            final long _tmpPostedAt;
            _tmpPostedAt = _cursor.getLong(_cursorIndexOfPostedAt);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpContactKey;
            if (_cursor.isNull(_cursorIndexOfContactKey)) {
              _tmpContactKey = null;
            } else {
              _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
            }
            final String _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_2 != 0;
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final boolean _tmpHasMedia;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasMedia);
            _tmpHasMedia = _tmp_3 != 0;
            final String _tmpExtrasJson;
            if (_cursor.isNull(_cursorIndexOfExtrasJson)) {
              _tmpExtrasJson = null;
            } else {
              _tmpExtrasJson = _cursor.getString(_cursorIndexOfExtrasJson);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpThreadKey;
            if (_cursor.isNull(_cursorIndexOfThreadKey)) {
              _tmpThreadKey = null;
            } else {
              _tmpThreadKey = _cursor.getString(_cursorIndexOfThreadKey);
            }
            _item = new NotificationEntity(_tmpId,_tmpPackageName,_tmpTitle,_tmpBody,_tmpNotificationKey,_tmpPostedAt,_tmpIsDeleted,_tmpIsFavorite,_tmpContactKey,_tmpConversationId,_tmpIsGroup,_tmpSenderName,_tmpHasMedia,_tmpExtrasJson,_tmpIconPath,_tmpImagePath,_tmpThreadKey);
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

  // Looks up one row by id, or returns null when none exists. A soft-deleted row is still
  // returned, with isDeleted true.
  @Override
  public Object getById(final long id, final Continuation<? super NotificationEntity> $completion) {
    final String _sql = "SELECT * FROM notifications WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long. LIMIT 1 stops the read after the first match.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NotificationEntity>() {
      @Override
      @Nullable
      public NotificationEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationKey");
          final int _cursorIndexOfPostedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "postedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfHasMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMedia");
          final int _cursorIndexOfExtrasJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extrasJson");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "threadKey");
          final NotificationEntity _result;
          // An unknown id leaves the cursor empty, and the else branch below returns null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final String _tmpNotificationKey;
            if (_cursor.isNull(_cursorIndexOfNotificationKey)) {
              _tmpNotificationKey = null;
            } else {
              _tmpNotificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
            }
            final long _tmpPostedAt;
            _tmpPostedAt = _cursor.getLong(_cursorIndexOfPostedAt);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpContactKey;
            if (_cursor.isNull(_cursorIndexOfContactKey)) {
              _tmpContactKey = null;
            } else {
              _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
            }
            final String _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_2 != 0;
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final boolean _tmpHasMedia;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasMedia);
            _tmpHasMedia = _tmp_3 != 0;
            final String _tmpExtrasJson;
            if (_cursor.isNull(_cursorIndexOfExtrasJson)) {
              _tmpExtrasJson = null;
            } else {
              _tmpExtrasJson = _cursor.getString(_cursorIndexOfExtrasJson);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpThreadKey;
            if (_cursor.isNull(_cursorIndexOfThreadKey)) {
              _tmpThreadKey = null;
            } else {
              _tmpThreadKey = _cursor.getString(_cursorIndexOfThreadKey);
            }
            _result = new NotificationEntity(_tmpId,_tmpPackageName,_tmpTitle,_tmpBody,_tmpNotificationKey,_tmpPostedAt,_tmpIsDeleted,_tmpIsFavorite,_tmpContactKey,_tmpConversationId,_tmpIsGroup,_tmpSenderName,_tmpHasMedia,_tmpExtrasJson,_tmpIconPath,_tmpImagePath,_tmpThreadKey);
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

  // Loads the whole table, newest first, into one list in a single read. Memory use grows with the
  // row count, and soft-deleted rows are included.
  @Override
  public Object getAllOrdered(final Continuation<? super List<NotificationEntity>> $completion) {
    final String _sql = "SELECT * FROM notifications ORDER BY postedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NotificationEntity>>() {
      @Override
      @NonNull
      public List<NotificationEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationKey");
          final int _cursorIndexOfPostedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "postedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfHasMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMedia");
          final int _cursorIndexOfExtrasJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extrasJson");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfThreadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "threadKey");
          // Every row is mapped before the list is returned, so an empty table gives an empty
          // list.
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final String _tmpNotificationKey;
            if (_cursor.isNull(_cursorIndexOfNotificationKey)) {
              _tmpNotificationKey = null;
            } else {
              _tmpNotificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
            }
            final long _tmpPostedAt;
            _tmpPostedAt = _cursor.getLong(_cursorIndexOfPostedAt);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpContactKey;
            if (_cursor.isNull(_cursorIndexOfContactKey)) {
              _tmpContactKey = null;
            } else {
              _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
            }
            final String _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_2 != 0;
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final boolean _tmpHasMedia;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasMedia);
            _tmpHasMedia = _tmp_3 != 0;
            final String _tmpExtrasJson;
            if (_cursor.isNull(_cursorIndexOfExtrasJson)) {
              _tmpExtrasJson = null;
            } else {
              _tmpExtrasJson = _cursor.getString(_cursorIndexOfExtrasJson);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpThreadKey;
            if (_cursor.isNull(_cursorIndexOfThreadKey)) {
              _tmpThreadKey = null;
            } else {
              _tmpThreadKey = _cursor.getString(_cursorIndexOfThreadKey);
            }
            _item = new NotificationEntity(_tmpId,_tmpPackageName,_tmpTitle,_tmpBody,_tmpNotificationKey,_tmpPostedAt,_tmpIsDeleted,_tmpIsFavorite,_tmpContactKey,_tmpConversationId,_tmpIsGroup,_tmpSenderName,_tmpHasMedia,_tmpExtrasJson,_tmpIconPath,_tmpImagePath,_tmpThreadKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released straight after the one read, like the other one-shot queries, and also when
          // mapping throws.
          _statement.release();
        }
      }
    }, $completion);
  }
}
